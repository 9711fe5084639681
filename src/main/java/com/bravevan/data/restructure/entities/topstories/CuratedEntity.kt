/*
 * Curated story lists by section; StoriesWrapper.toEntity fills them by position, in exactly this
 * order.
 */
package com.bravevan.data.restructure.entities.topstories

data class CuratedEntity(
    val topStories: List<StoryItemEntity>? = null,
    val news: List<StoryItemEntity>? = null,
    val sports: List<StoryItemEntity>? = null,
    val lifeAndCulture: List<StoryItemEntity>? = null
)
