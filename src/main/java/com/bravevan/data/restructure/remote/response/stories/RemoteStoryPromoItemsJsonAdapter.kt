/*
 * Parses and writes a JSON object whose one known key, "basic", holds a nested object that Moshi's
 * RemoteStoryPromoBasic adapter decodes and encodes. The key must be present and non-null on read,
 * and it is always written.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoteStoryPromoItemsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<RemoteStoryPromoItems>() {
	private val options: JsonReader.Options = JsonReader.Options.of("basic")

	private val remoteStoryPromoBasicAdapter: JsonAdapter<RemoteStoryPromoBasic> =
		moshi.adapter(RemoteStoryPromoBasic::class.java, emptySet(), "basic")

	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("RemoteStoryPromoItems").append(')') }

	override fun fromJson(reader: JsonReader): RemoteStoryPromoItems {
		var basic: RemoteStoryPromoBasic? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null for "basic" fails here with a JsonDataException rather
				// than being stored, because the property is non-null.
				0 -> basic = remoteStoryPromoBasicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basic",
						"basic", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}

		}
		reader.endObject()
		// basic can still be null here only if the key never appeared, and that case raises a
		// missing-property error instead.
		return RemoteStoryPromoItems(basic ?: throw Util.missingProperty("basic", "basic", reader))
	}

	override fun toJson(writer: JsonWriter, value_: RemoteStoryPromoItems?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("basic")
		// The nested object's shape is left entirely to the Moshi-supplied adapter.
		remoteStoryPromoBasicAdapter.toJson(writer, value_.basic)
		writer.endObject()
	}
}
