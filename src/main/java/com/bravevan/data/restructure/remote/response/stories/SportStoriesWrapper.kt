/*
 * Moshi model of a sports stories response, where a missing "stories" list fails parsing.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SportStoriesWrapper(
    val stories: List<RemoteStoryItem>
)
