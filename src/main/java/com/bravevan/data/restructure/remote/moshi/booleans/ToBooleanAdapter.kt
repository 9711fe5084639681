/*
 * Moshi adapter for @ToBoolean values: null stays null, a number is true unless it is 0, and text
 * is trimmed and lowercased first, so " Yes " is true and "2" false. An object or array makes
 * nextString throw.
 */
package com.bravevan.data.restructure.remote.moshi.booleans

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson

object ToBooleanAdapter {

    @FromJson
    @ToBoolean
    fun fromJson(reader: JsonReader): Boolean? =
        when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull()
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            JsonReader.Token.NUMBER -> reader.nextDouble() != 0.0
            else -> reader.nextString().trim().lowercase() in setOf("true", "yes", "1")
        }

    @ToJson
    fun toJson(@ToBoolean value: Boolean?): Boolean? = value
}
