/*
 * Wraps a story's basic description text, which is null when absent.
 */
package com.bravevan.data.restructure.ui.stories

data class StoryDescription(
    val basic: String? = null
)
