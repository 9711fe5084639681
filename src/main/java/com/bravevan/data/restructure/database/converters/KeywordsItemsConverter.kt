package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.taxonomy.KeywordsEntity

/**
 * JSON column converter for List<KeywordsEntity>; suppressed wildcards give Room the exact type.
 */
class KeywordsItemsConverter : JsonConverter<List<@JvmSuppressWildcards KeywordsEntity>>(listOf(KeywordsEntity::class.java))
