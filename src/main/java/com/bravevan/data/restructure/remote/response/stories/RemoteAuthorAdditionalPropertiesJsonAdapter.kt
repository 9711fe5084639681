/*
 * Reads and writes RemoteAuthorAdditionalProperties, whose single property original is a nested
 * object handled by Moshi's adapter for RemoteAuthorOriginal. Unknown keys are skipped. A missing
 * original and an explicit null both end up as null, so no mask or defaults constructor is needed.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAuthorAdditionalPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAuthorAdditionalProperties>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "original",
        )

    /**
     * Resolved from the Moshi instance when this adapter is created, so the adapter registered
     * there for RemoteAuthorOriginal decodes and encodes the nested object.
     */
    private val nullableRemoteAuthorOriginalAdapter: JsonAdapter<RemoteAuthorOriginal?> =
        moshi.adapter(
            RemoteAuthorOriginal::class.java,
            emptySet(),
            "original",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RemoteAuthorAdditionalProperties)"

    override fun fromJson(reader: JsonReader): RemoteAuthorAdditionalProperties {
        var original: RemoteAuthorOriginal? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If original appears more than once, the last value read is kept.
                    original = nullableRemoteAuthorOriginalAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return RemoteAuthorAdditionalProperties(
            original = original,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteAuthorAdditionalProperties?,
    ) {
        val value: RemoteAuthorAdditionalProperties = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("original")
        nullableRemoteAuthorOriginalAdapter.toJson(writer, value.original)
        writer.endObject()
    }
}
