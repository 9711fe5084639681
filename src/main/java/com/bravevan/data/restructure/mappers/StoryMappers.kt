/*
 * Carries story data from the network to the screen: StoriesWrapper and RemoteStoryItem responses
 * become Room entities for caching, and cached StoryItemEntity rows become the StoryItem values
 * the UI uses. Both directions recurse through nested story lists, so a story's elements, items
 * and secondary items are converted with it at any depth. A null list or object stays null rather
 * than becoming empty. On the way in, authors are joined into one text such as "A, B", a label
 * that is not a String becomes null, and a missing headline falls back to headlines.basic.
 */
package com.bravevan.data.restructure.mappers

import com.bravevan.data.restructure.entities.taxonomy.AuxiliariesEntity
import com.bravevan.data.restructure.entities.taxonomy.KeywordsEntity
import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity
import com.bravevan.data.restructure.entities.taxonomy.SectionsEntity
import com.bravevan.data.restructure.entities.taxonomy.TagsEntity
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity
import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity
import com.bravevan.data.restructure.entities.topstories.AutoEntity
import com.bravevan.data.restructure.entities.topstories.CuratedEntity
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.remote.response.stories.StoriesWrapper
import com.bravevan.data.restructure.remote.response.taxanomy.RemotePrimarySection
import com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties
import com.bravevan.data.restructure.ui.stories.StoryDescription
import com.bravevan.data.restructure.ui.stories.StoryEmbed
import com.bravevan.data.restructure.ui.stories.StoryHeadline
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemBy
import com.bravevan.data.restructure.ui.stories.StoryItemCredits
import com.bravevan.data.restructure.ui.stories.StoryItemType

/**
 * Leaves id at its default of 1, so inserting the result replaces the one cached top-stories row
 * instead of adding another.
 */
fun StoriesWrapper.toEntity() = StoriesWrapperEntity(
    curated = curated?.let {
        // The arguments are positional, so their order must match CuratedEntity's parameters:
        // topStories, news, sports, lifeAndCulture.
        CuratedEntity(it.topStories?.toEntities(), it.news?.toEntities(), it.sports?.toEntities(), it.lifeAndCulture?.toEntities())
    },
    auto = auto?.let { AutoEntity(it.news?.toEntities(), it.sports?.toEntities(), it.lifeAndCulture?.toEntities()) },
    elements = elements?.toEntities(),
    latest = latest?.toEntities()
)

/**
 * Keeps both order and size, so an empty list maps to an empty list.
 */
fun List<RemoteStoryItem>.toEntities() = map { it.toEntity() }

/**
 * The story's id is its "_id", else its "id"; the image is its own, else its promo image.
 */
fun RemoteStoryItem.toEntity(): StoryItemEntity = StoryItemEntity(
    id = _id ?: id.orEmpty(),
    type = type?.name,
    url = url,
    summary = summary,
    publishedDate = publishedDate,
    displayDate = displayDate,
    authors = authors?.joinToString(", "),
    isPremium = isPremium,
    label = label as? String,
    tags = tags,
    image = image?.url ?: promoItems?.basic?.url,
    content = content,
    embed = embed?.let { StoryEmbed(it.html, it.type, it.url) },
    elements = elements?.toEntities(),
    additionalProperties = additionalProperties?.let { StoryAdditionalProperties(it.resizeUrl) },
    caption = caption,
    items = items?.toEntities(),
    subtitle = subtitle,
    credits = credits?.let { credits -> StoryItemCredits(credits.by?.map { StoryItemBy(it.id, it.name) }) },
    taxonomy = taxonomy?.let { taxonomy ->
        TaxonomyEntity(
            tagsEntity = taxonomy.tags?.map { TagsEntity(it.text) },
            topicsEntity = taxonomy.topics?.map { TopicsEntity(it.name) },
            auxiliariesEntity = taxonomy.auxiliaries?.map { AuxiliariesEntity(it.name) },
            keywordsEntity = taxonomy.keyword?.map { KeywordsEntity(it.keyword) },
            sectionsEntity = taxonomy.sections?.map { SectionsEntity(it.name) },
            primarySectionEntity = taxonomy.primarySection?.let { PrimarySectionEntity(it.name) }
        )
    },
    leadItem = leadItem?.toEntity(),
    secondaryItems = secondaryItems?.toEntities(),
    autoItems = autoItems?.toEntities(),
    headline = headline ?: headlines?.basic,
    headlines = headlines?.let { StoryHeadline(it.basic, it.mobile, it.print, it.tablet, it.web, it.metaTitle) },
    description = description?.let { StoryDescription(it.basic) },
    publishDate = publishDate,
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl,
    websiteUrl = websiteUrl,
    firstPublishDate = firstPublishDate,
    lastUpdatedDate = lastUpdatedDate
)

/**
 * Does the same in the other direction, recursing through each entity's nested lists.
 */
fun List<StoryItemEntity>.toStoryItems() = map { it.toStoryItem() }

/**
 * type was stored as a constant's name and is parsed back with StoryItemType.valueOf, which throws
 * IllegalArgumentException for any name it lacks. Of the taxonomy, only the primary section name
 * is passed on. Fields not named here, such as leadItem and autoItems, don't reach the StoryItem.
 */
fun StoryItemEntity.toStoryItem(): StoryItem = StoryItem(
    id = id,
    type = type?.let { StoryItemType.valueOf(it) },
    url = url,
    headline = headline,
    headlines = headlines,
    summary = summary,
    label = label,
    authors = authors,
    publishedDate = publishedDate,
    displayDate = displayDate,
    isPremium = isPremium,
    tags = tags,
    image = image,
    content = content,
    embed = embed,
    elements = elements?.toStoryItems(),
    items = items?.toStoryItems(),
    additionalProperties = additionalProperties,
    caption = caption,
    subtitle = subtitle,
    credits = credits,
    taxonomy = taxonomy?.let { RemoteTaxonomy(primarySection = it.primarySectionEntity?.let { section -> RemotePrimarySection(section.name) }) },
    secondaryItems = secondaryItems?.toStoryItems(),
    ctaHeadline = ctaHeadline,
    ctaUrl = ctaUrl
)
