/*
 * Reads and writes RemoteCategoryWrapper, a JSON object whose children key holds the top-level
 * category list. The list is decoded through Moshi's adapter for RemoteCategory, so each element
 * follows that type's own rules. The wrapper fails to read if children is missing or null, and
 * writing a null wrapper throws.
 */
package com.bravevan.networkcore.remote.response.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteCategoryWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCategoryWrapper>() {
  /**
   * Only children is recognised; every other key is skipped unread.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children")

  private val listOfRemoteCategoryAdapter: JsonAdapter<List<RemoteCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteCategory::class.java),
      emptySet(), "categories")

  /**
   * Capacity 43 is the exact length: 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("RemoteCategoryWrapper").append(')') }

  override fun fromJson(reader: JsonReader): RemoteCategoryWrapper {
    var categories: List<RemoteCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            categories = listOfRemoteCategoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "children", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"children":[]} gives an empty categories list, while {} throws a missing-property
    // error naming children.
    return RemoteCategoryWrapper(
        categories = categories ?: throw Util.missingProperty("categories", "children", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteCategoryWrapper?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    listOfRemoteCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
