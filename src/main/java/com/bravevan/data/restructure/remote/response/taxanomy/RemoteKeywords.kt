/*
 * Moshi model of one taxonomy keyword with its frequency, tag and score, where the score defaults
 * to 0.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteKeywords(
    val keyword: String? = null,
    val frequency: Int? = null,
    val tag: String? = null,
    val score: Double = 0.0
)
