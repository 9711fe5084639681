/*
 * JSON column converter for List<StoryItemEntity>; suppressed wildcards give Room the exact type.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.topstories.StoryItemEntity

class StoryItemsConverter : JsonConverter<List<@JvmSuppressWildcards StoryItemEntity>>(listOf(StoryItemEntity::class.java))
