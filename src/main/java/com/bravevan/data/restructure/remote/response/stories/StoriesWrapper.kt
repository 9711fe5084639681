/*
 * Moshi model of the top-stories response: the curated and auto blocks, the top-level content
 * elements and the latest list. curated has no default but is nullable, so an absent key still
 * reads as null.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoriesWrapper(
    val curated: RemoteCuratedWrapper?,
    val auto: RemoteAutoWrapper? = null,
    @Json(name = "content_elements")
    val elements: List<RemoteStoryItem>? = null,
    val latest: List<RemoteStoryItem>? = null
)
