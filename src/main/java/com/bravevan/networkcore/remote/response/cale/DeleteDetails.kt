/*
 * Holds the boolean result of a delete call, read from the JSON "response" key.
 */
package com.bravevan.networkcore.remote.response.cale

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Json(name = "results")
data class DeleteDetails (
    @Json(name = "response") val response: Boolean
)
