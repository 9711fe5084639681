/*
 * JSON column converter for List<StoryItemBy>, stored as one array.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.ui.stories.StoryItemBy

class StoryItemByConverter : JsonConverter<List<@JvmSuppressWildcards StoryItemBy>>(listOf(StoryItemBy::class.java))
