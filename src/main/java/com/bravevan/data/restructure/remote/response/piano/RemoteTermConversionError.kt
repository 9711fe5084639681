/*
 * Moshi model of a failed term-conversion response: a numeric code, a "ts" timestamp and a
 * message, where code and timestamp default to 0.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTermConversionError(
    val code: Double = 0.0,
    @Json(name = "ts")
    val timestamp: Double = 0.0,
    val message: String? = null
)
