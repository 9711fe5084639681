/*
 * Holds a story's optional resizeUrl, which defaults to null.
 */
package com.bravevan.data.restructure.ui.stories

data class StoryAdditionalProperties(
    val resizeUrl: String? = null
)
