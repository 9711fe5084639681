/*
 * Maps SportStoriesWrapper to and from a JSON object with a required "stories" array, decoding the
 * array through a List<RemoteStoryItem> adapter. Every other key is skipped.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SportStoriesWrapperJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SportStoriesWrapper>() {
	private val options: JsonReader.Options = JsonReader.Options.of("stories")

	/**
	 * The parameterized type lets Moshi build a list adapter that decodes each element as a
	 * RemoteStoryItem.
	 */
	private val listOfRemoteStoryItemAdapter: JsonAdapter<List<RemoteStoryItem>> =
		moshi.adapter(Types.newParameterizedType(List::class.java, RemoteStoryItem::class.java),
			emptySet(), "stories")

	override fun toString(): String = buildString(41) {
			append("GeneratedJsonAdapter(").append("SportStoriesWrapper").append(')') }

	override fun fromJson(reader: JsonReader): SportStoriesWrapper {
		var stories: List<RemoteStoryItem>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A null value for "stories" is rejected here, while an empty array [] is accepted
				// and yields an empty list.
				0 -> stories = listOfRemoteStoryItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stories", "stories", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}

		}
		reader.endObject()
		// If the key was absent, stories is still null, and parsing fails with a missing-property
		// error.
		return SportStoriesWrapper(stories ?: throw Util.missingProperty("stories", "stories", reader))
	}

	override fun toJson(writer: JsonWriter, value_: SportStoriesWrapper?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("stories")
		listOfRemoteStoryItemAdapter.toJson(writer, value_.stories)
		writer.endObject()
	}
}
