/*
 * Moshi model shared by stories, their content elements and section blocks. One class covers every
 * value of type, so each kind fills only some of the fields. It nests recursively, because
 * elements, items, secondaryItems, autoItems and leadItem are RemoteStoryItem again, and a story's
 * body arrives as its "content_elements" list. Every field defaults to null, so a missing key
 * never fails parsing.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and _id are separate keys. label is typed Any, so Moshi hands back whatever JSON value it
 * holds, such as a string or a map. headline is plain text while headlines is the per-variant
 * block, and authors is a list of strings while credits.by carries full author objects.
 * publishedDate ("published_date") and publishDate ("publish_date") are distinct keys.
 */
@JsonClass(generateAdapter = true)
data class RemoteStoryItem(
    val id: String? = null,
    val _id: String? = null,
    val label: Any? = null,
    val type: RemoteStoryItemType? = null,
    val url: String? = null,
    val headline: String? = null,
    val headlines: RemoteStoryHeadline? = null,
    val summary: String? = null,
    @Json(name = "published_date")
    val publishedDate: String? = null,
    @Json(name = "display_date")
    val displayDate: String? = null,
    val authors: List<String>? = null,
    @Json(name = "is_premium")
    val isPremium: Boolean? = null,
    val tags: List<String>? = null,
    val image: RemoteStoryImages? = null,
    @Json(name = "additional_properties")
    val additionalProperties: RemoteStoryAdditionalProperties? = null,
    @Json(name = "promo_items")
    val promoItems: RemoteStoryPromoItems? = null,
    @Json(name = "raw_oembed")
    val embed: RemoteStoryEmbed? = null,
    val content: String? = null,
    val caption: String? = null,
    @Json(name = "content_elements")
    val elements: List<RemoteStoryItem>? = null,
    val items: List<RemoteStoryItem>? = null,
    val subtitle: String? = null,
    val credits: RemoteStoryItemCredits? = null,
    val taxonomy: RemoteTaxonomy? = null,
    @Json(name = "lead_item")
    val leadItem: RemoteStoryItem? = null,
    @Json(name = "secondary_items")
    val secondaryItems: List<RemoteStoryItem>? = null,
    @Json(name = "auto_items")
    val autoItems: List<RemoteStoryItem>? = null,
    val description: RemoteStoryDescription? = null,
    @Json(name = "publish_date")
    val publishDate: String? = null,
    @Json(name = "cta_headline")
    val ctaHeadline: String? = null,
    @Json(name = "cta_url")
    val ctaUrl: String? = null,
    @Json(name = "website_url")
    val websiteUrl: String? = null,
    @Json(name = "first_publish_date")
    val firstPublishDate: String? = null,
    @Json(name = "last_updated_date")
    val lastUpdatedDate: String? = null
)
