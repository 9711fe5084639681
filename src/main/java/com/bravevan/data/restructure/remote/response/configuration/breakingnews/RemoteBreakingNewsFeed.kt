/*
 * Moshi model of a breaking-news feed entry in the configuration: a content URL, a title, a blog
 * name and a blog URL, each optional and null when absent.
 */
package com.bravevan.data.restructure.remote.response.configuration.breakingnews

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBreakingNewsFeed(
    @Json(name = "content_url")
    val contentUrl: String? = null,
    @Json(name = "comscore_title")
    val comScoreTitle: String? = null,
    @Json(name = "blog_name")
    val blogName: String? = null,
    @Json(name = "blog_url")
    val blogUrl: String? = null
)
