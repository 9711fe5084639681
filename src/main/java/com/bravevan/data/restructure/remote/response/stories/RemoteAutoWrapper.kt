/*
 * Moshi model of the stories response's "auto" block: news, sports and life-and-culture story
 * lists, each null when absent.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json

data class RemoteAutoWrapper(
    val news: List<RemoteStoryItem>? = null,
    val sports: List<RemoteStoryItem>? = null,
    @Json(name = "life_and_culture")
    val lifeAndCulture: List<RemoteStoryItem>? = null
)
