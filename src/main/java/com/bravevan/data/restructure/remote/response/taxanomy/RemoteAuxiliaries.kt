/*
 * Moshi model of one taxonomy auxiliary: the "_id" key as id, plus uid and name, all optional.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAuxiliaries(
    @Json(name = "_id")
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null
)
