/*
 * Moshi model of a section's navigation settings. Unlike RemoteCategoryNavigation, "nav_display"
 * stays raw text here with no ToBoolean conversion, next to the title and the link-or-section
 * value.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteNavigation(
    @Json(name = "nav_title")
    val navTitle: String? = null,
    @Json(name = "nav_display")
    val navDisplay: String? = null,
    @Json(name = "is_this_a_link_or_a_section")
    val isThisLinkOrSection: String? = null
)
