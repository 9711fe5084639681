/*
 * Moshi model of a section's parent ids, one optional text each under "default" and "ellipsis".
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOriginalParent(
    val `default`: String? = null,
    val ellipsis: String? = null
)
