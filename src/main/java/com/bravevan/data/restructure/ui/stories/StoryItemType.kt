/*
 * Kinds of story rows and elements. fillBanners acts only on AD items, and StoryItem keeps a
 * taboolaWidget for TABOOLA rows.
 */
package com.bravevan.data.restructure.ui.stories

/**
 * Row and element types. TopStoriesTypes and ItemType pick their rows by these names.
 */
enum class StoryItemType {
    STORY,
    LEAD,
    SECONDARY,
    AUTO,
    LATEST,
    LATEST_SUB_ITEM,
    PROMO,
    TYPE_ONLY,
    AD,
    NATIVO,
    HEADER,
    IMAGE,
    TEXT,
    LIST,
    GALLERY,
    EMBED,
    RAW_HTML,
    TABOOLA,
}
