/*
 * Moshi model of a story's additional properties, which keeps only the "resize_url" value.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json

data class RemoteStoryAdditionalProperties(
    @Json(name = "resize_url")
    val resizeUrl: String? = null
)
