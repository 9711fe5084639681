/*
 * Moshi model of a story's "headlines" block: one headline each for basic, mobile, print, tablet
 * and web, plus a meta title.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json

data class RemoteStoryHeadline(
    val basic: String? = null,
    val mobile: String? = null,
    val print: String? = null,
    val tablet: String? = null,
    val web: String? = null,
    @Json(name = "meta_title")
    val metaTitle: String? = null
)
