/*
 * Maps TopStoryType both ways, with null staying null. A stored name matching no constant makes
 * valueOf throw IllegalArgumentException.
 */
package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.remote.response.stories.TopStoryType

/**
 * Stores the constant's name.
 */
class TopStoryTypeConverter {
    @TypeConverter
    fun fromList(value: TopStoryType?): String? = value?.name

    @TypeConverter
    fun fromString(value: String?): TopStoryType? = value?.let { TopStoryType.valueOf(it) }
}
