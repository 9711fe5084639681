/*
 * Moshi model of one consumer-revenue offer that keeps only its two Android-specific ids,
 * iapIdAndroid and termIdAndroid, both optional text.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOffer(
    @Json(name = "iap_id_android")
    val iapIdAndroid: String? = null,
    @Json(name = "term_id_android")
    val termIdAndroid: String? = null
)
