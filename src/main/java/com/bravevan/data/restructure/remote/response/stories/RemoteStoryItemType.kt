/*
 * Maps the JSON "type" string of a story item to a constant for RemoteStoryItem.type.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.Json

/**
 * The "type" of a story or story element; each constant has the name of its StoryItemType.
 */
enum class RemoteStoryItemType {
    /**
     * Moshi matches these lowercase values exactly, and a type not listed here makes the standard
     * enum adapter throw, which fails the whole enclosing item.
     */
    @Json(name = "story") STORY,
    @Json(name = "lead") LEAD,
    @Json(name = "secondary") SECONDARY,
    @Json(name = "auto") AUTO,
    @Json(name = "latest") LATEST,
    @Json(name = "latest_sub_item") LATEST_SUB_ITEM,
    @Json(name = "promo") PROMO,
    @Json(name = "type_only") TYPE_ONLY,
    /**
     * StoryDetailsRepository and SearchRepository also create AD and TABOOLA rows themselves as
     * StoryItemType values, alongside any that come from JSON.
     */
    @Json(name = "ad") AD,
    @Json(name = "nativo") NATIVO,
    @Json(name = "header") HEADER,
    @Json(name = "image") IMAGE,
    @Json(name = "text") TEXT,
    @Json(name = "list") LIST,
    @Json(name = "gallery") GALLERY,
    @Json(name = "embed") EMBED,
    @Json(name = "raw_html") RAW_HTML,
    @Json(name = "taboola") TABOOLA,
}
