/*
 * A story as cached in the stories table, one row per id. It is written through
 * LocalStoriesDataSource and turned into a StoryItem by toStoryItem. Nested stories (elements,
 * items, leadItem, secondaryItems, autoItems) are held inside the parent's row, so getStoryBy
 * finds a nested story only if it was also inserted as a row of its own. categoryId and
 * topStoryType are the columns that the DAO queries filter on, and every field except id defaults
 * to null.
 */
package com.bravevan.data.restructure.entities.topstories

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties
import com.bravevan.data.restructure.ui.stories.StoryDescription
import com.bravevan.data.restructure.ui.stories.StoryEmbed
import com.bravevan.data.restructure.ui.stories.StoryHeadline
import com.bravevan.data.restructure.ui.stories.StoryItemCredits

/**
 * Each embedded group spreads its fields into this table's columns under the given prefix, so a
 * nested field that shares a name with a story field, such as one named url, gets a column of its
 * own.
 */
@Entity(tableName = "stories")
data class StoryItemEntity(
    @PrimaryKey val id: String,
    val type: String? = null,
    val url: String? = null,
    val summary: String? = null,
    val publishedDate: String? = null,
    val displayDate: String? = null,
    val authors: String? = null,
    val isPremium: Boolean? = null,
    val label: String? = null,
    val tags: List<String>? = null,
    val image: String? = null,
    val content: String? = null,
    @Embedded(prefix = "embed_") val embed: StoryEmbed? = null,
    val elements: List<StoryItemEntity>? = null,
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val items: List<StoryItemEntity>? = null,
    val subtitle: String? = null,
    @Embedded(prefix = "_credits") val credits: StoryItemCredits? = null,
    @Embedded(prefix = "_taxonomy") val taxonomy: TaxonomyEntity? = null,
    val leadItem: StoryItemEntity? = null,
    val secondaryItems: List<StoryItemEntity>? = null,
    val autoItems: List<StoryItemEntity>? = null,
    val headline: String? = null,
    @Embedded(prefix = "headlines_") val headlines: StoryHeadline? = null,
    @Embedded(prefix = "description_") val description: StoryDescription? = null,
    val publishDate: String? = null,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null,
    val categoryId: String? = null,
    val topStoryType: TopStoryType? = null,
    val websiteUrl: String? = null,
    val creditsIds: String? = null,
    val byLine: String? = null,
    val firstPublishDate: String? = null,
    val lastUpdatedDate: String? = null
)
