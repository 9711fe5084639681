/*
 * Moshi model of a category tree whose children nest as RemoteCategory. id and subCategories are
 * non-null, so a reply without _id or children fails to parse.
 */
package com.bravevan.data.restructure.remote.response.category

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCategory(
    @Json(name = "_id")
    val id: String,
    val name: String?,
    @Json(name = "display_name")
    val displayName: String?,
    val navigation: RemoteCategoryNavigation?,
    @Json(name = "children")
    val subCategories: List<RemoteCategory>,
    val url: String?
)
