/*
 * Moshi model of the categories response, whose top-level categories sit under the "children" key.
 */
package com.bravevan.data.restructure.remote.response.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list is non-null, so a response without "children" fails to parse.
 */
@JsonClass(generateAdapter = true)
data class RemoteCategoryWrapper(
    @Json(name = "children")
    val categories: List<RemoteCategory>
)
