/*
 * Moshi model of a story credit's author: a name, the "_id" key as id, and additional properties
 * that hold the byline.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAuthor(
    val name: String?,
    @Json(name = "_id")
    val id: String?,
    val additional_properties: RemoteAuthorAdditionalProperties?
)
