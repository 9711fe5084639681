/*
 * Moshi model of a section's sort positions under "default" and "ellipsis", both optional
 * integers.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteOrder(
    val `default`: Int? = null,
    val ellipsis: Int? = null
)
