/*
 * Moshi model of a section's "_admin" block: default content, alias ids, tracking and commercial
 * nodes, and the URL path. All of these are optional text except the alias list.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAdmin(
    @Json(name = "default_content")
    val defaultContent: String? = null,
    @Json(name = "alias_ids")
    val aliasIds: List<String>? = null,
    @Json(name = "tracking_node")
    val trackingNode: String? = null,
    @Json(name = "commercial_node")
    val commercialNode: String? = null,
    @Json(name = "url_path")
    val urlPath: String? = null
)
