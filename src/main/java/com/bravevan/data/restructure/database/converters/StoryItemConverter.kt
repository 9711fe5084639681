/*
 * JSON column converter for a single StoryItemEntity.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.topstories.StoryItemEntity

class StoryItemConverter : JsonConverter<StoryItemEntity>(StoryItemEntity::class.java)
