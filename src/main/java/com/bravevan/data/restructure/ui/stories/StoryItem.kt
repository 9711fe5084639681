package com.bravevan.data.restructure.ui.stories

import com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy

data class StoryItem(
    val id: String? = null,
    val type: StoryItemType? = null,
    val url: String? = null,
    val headline: String? = null,
    val headlines: StoryHeadline? = null,
    val summary: String? = null,
    val label: String? = null,
    val authors: String? = null,
    val displayDate: String? = null,
    val isPremium: Boolean? = null,
    val tags: List<String>? = null,
    val image: String? = null,
    val content: String? = null,
    val embed: StoryEmbed? = null,
    val elements: List<StoryItem>? = null,
    val items: List<StoryItem>? = null,
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val subtitle: String? = null,
    val credits: StoryItemCredits? = null,
    val taxonomy: RemoteTaxonomy? = null,
    val secondaryItems: List<StoryItem>? = null,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null
)
