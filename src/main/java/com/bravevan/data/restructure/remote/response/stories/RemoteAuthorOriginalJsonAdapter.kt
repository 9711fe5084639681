/*
 * Converts the JSON object holding a byline to RemoteAuthorOriginal and back; it is the innermost
 * level under an author's additional_properties. Unknown keys are skipped. byline stays null when
 * it is absent or null, so the object is built directly.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteAuthorOriginalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteAuthorOriginal>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "byline",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "byline",
        )

    override fun toString(): String = "GeneratedJsonAdapter(RemoteAuthorOriginal)"

    override fun fromJson(reader: JsonReader): RemoteAuthorOriginal {
        var byline: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both name and value are skipped, so an extra key does not break the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    byline = nullableStringAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        return RemoteAuthorOriginal(
            byline = byline,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteAuthorOriginal?,
    ) {
        val value: RemoteAuthorOriginal = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // byline is handed to the nullable string adapter even when null.
        writer.beginObject()
        writer.name("byline")
        nullableStringAdapter.toJson(writer, value.byline)
        writer.endObject()
    }
}
