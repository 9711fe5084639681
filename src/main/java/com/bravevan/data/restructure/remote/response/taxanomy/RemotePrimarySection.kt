/*
 * Moshi model of a story's primary section, which keeps only the section name.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePrimarySection(
    val name: String? = null
)
