/*
 * JSON column converter for List<TagsEntity>, stored as one array.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.taxonomy.TagsEntity

class TagsItemsConverter : JsonConverter<List<@JvmSuppressWildcards TagsEntity>>(listOf(TagsEntity::class.java))
