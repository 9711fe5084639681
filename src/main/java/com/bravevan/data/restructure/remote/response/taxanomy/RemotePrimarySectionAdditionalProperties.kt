/*
 * Moshi model of a section's additional properties, which exposes the "original" record as
 * originalRemote and gives null when it is absent.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePrimarySectionAdditionalProperties(
    @Json(name = "original")
    val originalRemote: RemoteFluffyOriginal? = null
)
