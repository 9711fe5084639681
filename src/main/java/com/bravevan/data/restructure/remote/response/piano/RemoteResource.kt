/*
 * Moshi model of the resource a term covers: its rid, aid, name, description and image URL, all
 * optional.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteResource(
    val rid: String? = null,
    val aid: String? = null,
    val name: String? = null,
    val description: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null
)
