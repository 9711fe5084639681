/*
 * Moshi model of a section's ancestors: two optional id lists under the keys "default" and
 * "ellipsis".
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAncestors(
    val `default`: List<String>? = null,
    val ellipsis: List<String>? = null
)
