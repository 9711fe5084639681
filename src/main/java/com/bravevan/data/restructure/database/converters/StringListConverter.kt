/*
 * Stores a list of strings as one JSON array.
 */
package com.bravevan.data.restructure.database.converters

class StringListConverter : JsonConverter<List<@JvmSuppressWildcards String>>(listOf(String::class.java))
