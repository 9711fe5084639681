/*
 * Base class for Room converters that store a typed value as JSON, through one shared Moshi
 * instance with Kotlin reflection support.
 */
package com.bravevan.data.restructure.database.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * Built once for the file and shared by every converter subclass.
 */
private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

/**
 * Stores a value in one TEXT column as JSON; NULL stays NULL both ways.
 */
abstract class JsonConverter<T>(type: Type) {
    // The adapter is resolved once per converter instance, from the Type its subclass passes in.
    private val adapter: JsonAdapter<T> = moshi.adapter(type)

    @TypeConverter
    fun fromList(value: T?): String? = value?.let { adapter.toJson(it) }

    @TypeConverter
    fun fromString(value: String?): T? = value?.let { adapter.fromJson(it) }
}

/**
 * Builds the type List<element> for Moshi; for example, listOf(String::class.java) gives
 * List<String>.
 */
internal fun listOf(element: Class<*>): Type = Types.newParameterizedType(List::class.java, element)
