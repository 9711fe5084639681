/*
 * JSON column converter for List<TopicsEntity>, stored as one array.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity

class TopicsItemsConverter : JsonConverter<List<@JvmSuppressWildcards TopicsEntity>>(listOf(TopicsEntity::class.java))
