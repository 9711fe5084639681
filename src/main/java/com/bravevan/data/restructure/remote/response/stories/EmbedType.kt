/*
 * Moshi reads each lowercase JSON value into the constant named by its annotation, and an unlisted
 * value makes its standard enum adapter throw.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json

/**
 * The oEmbed resource types.
 */
enum class EmbedType {
    @Json(name = "photo") PHOTO,
    @Json(name = "video") VIDEO,
    @Json(name = "link") LINK,
    @Json(name = "rich") RICH,
}
