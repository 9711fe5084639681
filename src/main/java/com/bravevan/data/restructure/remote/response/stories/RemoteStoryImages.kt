/*
 * Moshi model of a story's "image" block, which keeps only the image URL.
 */
package com.bravevan.data.restructure.remote.response.stories

data class RemoteStoryImages(
    val url: String? = null
)
