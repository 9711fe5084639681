package com.bravevan.data.restructure.entities.topstories

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached top stories: one row, id 1.
 */
@Entity(tableName = "topStories")
data class StoriesWrapperEntity(
    @PrimaryKey val id: Int = 1,
    @Embedded(prefix = "curated_") val curated: CuratedEntity? = null,
    @Embedded(prefix = "auto_") val auto: AutoEntity? = null,
    val elements: List<StoryItemEntity>? = null,
    val latest: List<StoryItemEntity>? = null
)
