/*
 * The story's credited people; StoryItem.allAuthors reads their names when authors is null.
 */
package com.bravevan.data.restructure.ui.stories

data class StoryItemCredits(
    val by: List<StoryItemBy>? = null
)
