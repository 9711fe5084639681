/*
 * Moshi model of a story's credits, where by lists the full author objects.
 */
package com.bravevan.data.restructure.remote.response.stories

data class RemoteStoryItemCredits(
    val by: List<RemoteAuthor>? = null
)
