/*
 * One credited person, with an optional id and name; allAuthors joins the names.
 */
package com.bravevan.data.restructure.ui.stories

data class StoryItemBy(
    val id: String? = null,
    val name: String? = null
)
