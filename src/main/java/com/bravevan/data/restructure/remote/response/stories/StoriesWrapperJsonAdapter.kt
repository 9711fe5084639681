/*
 * Reads and writes StoriesWrapper as a JSON object with four keys: "curated", "auto",
 * "content_elements" and "latest". fromJson stores each value in a local and records in a bitmask
 * which of the last three keys appeared. It then uses the primary constructor if all three were
 * seen, and otherwise a cached, reflectively found defaults constructor. toJson always writes all
 * four keys.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoriesWrapperJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StoriesWrapper>() {
	/**
	 * Indices 0 to 3 of this table select the when branches below, so this order must match them.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("curated", "auto",
			"content_elements", "latest")

	private val nullableRemoteCuratedWrapperAdapter: JsonAdapter<RemoteCuratedWrapper?> =
		moshi.adapter(RemoteCuratedWrapper::class.java, emptySet(), "curated")

	private val nullableRemoteAutoWrapperAdapter: JsonAdapter<RemoteAutoWrapper?> =
		moshi.adapter(RemoteAutoWrapper::class.java, emptySet(), "auto")

	/**
	 * One adapter is shared by "content_elements" and "latest", since both decode to
	 * List<RemoteStoryItem>.
	 */
	private val nullableListOfRemoteStoryItemAdapter: JsonAdapter<List<RemoteStoryItem>?> =
		moshi.adapter(Types.newParameterizedType(List::class.java, RemoteStoryItem::class.java),
			emptySet(), "elements")

	/**
	 * Holds the defaults constructor after the first reflective lookup, so later parses skip
	 * getDeclaredConstructor.
	 */
	@Volatile
	private var constructorRef: Constructor<StoriesWrapper>? = null

	override fun toString(): String = buildString(36) {
			append("GeneratedJsonAdapter(").append("StoriesWrapper").append(')') }

	override fun fromJson(reader: JsonReader): StoriesWrapper {
		// Each bit cleared marks a defaulted property that was present in the JSON
		var mask0 = -1
		var curated: RemoteCuratedWrapper? = null
		var auto: RemoteAutoWrapper? = null
		var elements: List<RemoteStoryItem>? = null
		var latest: List<RemoteStoryItem>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> curated = nullableRemoteCuratedWrapperAdapter.fromJson(reader)
				1 -> {
					auto = nullableRemoteAutoWrapperAdapter.fromJson(reader)
					// Clears bit 1, while "content_elements" clears bit 2 and "latest" clears bit
					// 3. "curated" never clears a bit.
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					elements = nullableListOfRemoteStoryItemAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					latest = nullableListOfRemoteStoryItemAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}

		}
		reader.endObject()
		// Bit 0 is never cleared, so 0xfffffff1 means bits 1 to 3 were all cleared. For example,
		// JSON holding only "auto" leaves mask0 at 0xfffffffd, which fails this check.
		if (mask0 == 0xfffffff1.toInt()) {
			return StoriesWrapper(curated, auto, elements, latest)
		}
		// Use the synthetic defaults constructor so missing properties get their default values
		val localConstructor: Constructor<StoriesWrapper> = this.constructorRef
			?: StoriesWrapper::class.java.getDeclaredConstructor(RemoteCuratedWrapper::class.java,
				RemoteAutoWrapper::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType,
				Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
		// Each bit still set tells the constructor to use that property's default instead of the
		// passed value. In the "auto"-only case, elements and latest get defaults. The trailing
		// null fills the marker parameter.
		return localConstructor.newInstance(curated, auto, elements, latest, mask0, null)
	}

	override fun toJson(writer: JsonWriter, value_: StoriesWrapper?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("curated")
		nullableRemoteCuratedWrapperAdapter.toJson(writer, value_.curated)
		writer.name("auto")
		nullableRemoteAutoWrapperAdapter.toJson(writer, value_.auto)
		writer.name("content_elements")
		nullableListOfRemoteStoryItemAdapter.toJson(writer, value_.elements)
		writer.name("latest")
		nullableListOfRemoteStoryItemAdapter.toJson(writer, value_.latest)
		writer.endObject()
	}
}
