/*
 * Moshi model of a section's "site" block: a site description, keywords and title, a headline and
 * a site section. All are optional text, and the keywords arrive as a single string rather than a
 * list.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteSiteClass(
    @Json(name = "site_description")
    val siteDescription: String? = null,
    @Json(name = "site_keywords")
    val siteKeywords: String? = null,
    @Json(name = "site_title")
    val siteTitle: String? = null,
    val headline: String? = null,
    @Json(name = "site_section")
    val siteSection: String? = null
)
