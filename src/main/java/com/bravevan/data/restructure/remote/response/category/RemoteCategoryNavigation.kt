/*
 * Moshi model of a category's navigation block, where "nav_display" is read into enabled through
 * the adapter for the ToBoolean qualifier.
 */
package com.bravevan.data.restructure.remote.response.category

import com.bravevan.data.restructure.remote.moshi.booleans.ToBoolean
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent key gives null, and CategoriesRepository hides a category only when this value is
 * false.
 */
@JsonClass(generateAdapter = true)
data class RemoteCategoryNavigation(
    @Json(name = "nav_display")
    @ToBoolean
    val enabled: Boolean?
)
