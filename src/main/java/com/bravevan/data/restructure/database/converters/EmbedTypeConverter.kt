/*
 * Maps EmbedType both ways, with null staying null. A stored name matching no constant makes
 * valueOf throw IllegalArgumentException.
 */
package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.bravevan.data.restructure.remote.response.stories.EmbedType

/**
 * Stores the constant's name.
 */
class EmbedTypeConverter {
    @TypeConverter
    fun fromList(value: EmbedType?): String? = value?.name

    @TypeConverter
    fun fromString(value: String?): EmbedType? = value?.let { EmbedType.valueOf(it) }
}
