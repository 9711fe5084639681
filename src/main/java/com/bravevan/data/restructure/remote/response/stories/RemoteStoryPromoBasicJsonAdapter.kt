/*
 * Converts between RemoteStoryPromoBasic and a JSON object whose only known key, "url", is an
 * optional string. Any other key is skipped on read, and only "url" is written.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteStoryPromoBasicJsonAdapter(
	moshi: Moshi
) : JsonAdapter<RemoteStoryPromoBasic>() {
	/**
	 * selectName returns 0 for "url" and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("url")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
			emptySet(), "url")

	override fun toString(): String = buildString(43) {
			append("GeneratedJsonAdapter(").append("RemoteStoryPromoBasic").append(')') }

	override fun fromJson(reader: JsonReader): RemoteStoryPromoBasic {
		// Stays null when "url" is absent or explicitly null, so both cases build the object with
		// a null url.
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> url = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// An unknown key's name and value are both consumed so the loop can reach the
					// next entry.
					reader.skipName()
					reader.skipValue()
				}
			}

		}
		reader.endObject()
		return RemoteStoryPromoBasic(url)
	}

	override fun toJson(writer: JsonWriter, value_: RemoteStoryPromoBasic?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("url")
		nullableStringAdapter.toJson(writer, value_.url)
		writer.endObject()
	}
}
