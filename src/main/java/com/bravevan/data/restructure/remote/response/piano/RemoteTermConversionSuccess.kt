/*
 * Moshi model of a successful term-conversion response, where a missing "conversions" list fails
 * parsing.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTermConversionSuccess(
    val conversions: List<RemoteConversion>
)
