/*
 * Moshi model of one named entity in a story's taxonomy: an id from "_id", a name, a type and a
 * score that defaults to 0.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteNamedEntities(
    @Json(name = "_id")
    val id: String? = null,
    val name: String? = null,
    val type: String? = null,
    val score: Double = 0.0
)
