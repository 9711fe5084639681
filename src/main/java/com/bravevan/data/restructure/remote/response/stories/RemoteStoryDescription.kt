/*
 * Moshi model of a story's description block, which holds only its basic text.
 */
package com.bravevan.data.restructure.remote.response.stories

data class RemoteStoryDescription(
    val basic: String? = null
)
