/*
 * Maps a JSON author object to RemoteAuthor and back. name and _id are nullable strings, and
 * additional_properties is a nested object decoded by the adapter Moshi supplies for
 * RemoteAuthorAdditionalProperties, which in turn reads original. Every property starts as null
 * and changes only when its key is read, so the constructor is called directly without tracking
 * which keys appeared.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAuthorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAuthor>() {
    /**
     * Indices 0, 1 and 2 select the branches in fromJson, and the value under _id is stored in id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "_id",
            "additional_properties",
        )

    /**
     * Shared by name and _id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableRemoteAuthorAdditionalPropertiesAdapter: JsonAdapter<RemoteAuthorAdditionalProperties?> =
        moshi.adapter(
            RemoteAuthorAdditionalProperties::class.java,
            emptySet(),
            "additional_properties",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RemoteAuthor)"

    override fun fromJson(reader: JsonReader): RemoteAuthor {
        var name: String? = null
        var id: String? = null
        var additionalProperties: RemoteAuthorAdditionalProperties? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside options are consumed together with their values, so the reader
                    // is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    additionalProperties = nullableRemoteAuthorAdditionalPropertiesAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return RemoteAuthor(
            name = name,
            id = id,
            additional_properties = additionalProperties,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteAuthor?,
    ) {
        val value: RemoteAuthor = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        // The JSON key _id is written from id, matching the read side so a round trip keeps the
        // same key.
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("additional_properties")
        nullableRemoteAuthorAdditionalPropertiesAdapter.toJson(writer, value.additional_properties)
        writer.endObject()
    }
}
