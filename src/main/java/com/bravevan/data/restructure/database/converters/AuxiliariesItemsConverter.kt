/*
 * JSON column converter for List<AuxiliariesEntity>; suppressed wildcards give Room the exact
 * type.
 */
package com.bravevan.data.restructure.database.converters

import com.bravevan.data.restructure.entities.taxonomy.AuxiliariesEntity

class AuxiliariesItemsConverter : JsonConverter<List<@JvmSuppressWildcards AuxiliariesEntity>>(listOf(AuxiliariesEntity::class.java))
