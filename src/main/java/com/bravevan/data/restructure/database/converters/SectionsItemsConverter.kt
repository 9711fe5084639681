/*
 * JSON column converter for List<SectionsEntity>; suppressed wildcards give Room the exact type.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.taxonomy.SectionsEntity

class SectionsItemsConverter : JsonConverter<List<@JvmSuppressWildcards SectionsEntity>>(listOf(SectionsEntity::class.java))
