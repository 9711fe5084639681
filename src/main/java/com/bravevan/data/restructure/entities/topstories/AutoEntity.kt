/*
 * Automatic story lists by section; a missing section stays null, not empty.
 */
package com.bravevan.data.restructure.entities.topstories

data class AutoEntity(
    val news: List<StoryItemEntity>? = null,
    val sports: List<StoryItemEntity>? = null,
    val lifeAndCulture: List<StoryItemEntity>? = null
)
