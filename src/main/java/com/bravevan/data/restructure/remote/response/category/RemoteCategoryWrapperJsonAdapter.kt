/*
 * Converts RemoteCategoryWrapper to and from a JSON object whose children array becomes the
 * categories list. Only children is read; every other key is skipped together with its value. Each
 * list element is parsed by the adapter Moshi provides for RemoteCategory.
 */
package com.bravevan.data.restructure.remote.response.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RemoteCategoryWrapperJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCategoryWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("children")

  private val listOfRemoteCategoryAdapter: JsonAdapter<List<RemoteCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteCategory::class.java),
      emptySet(), "categories")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RemoteCategoryWrapper").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteCategoryWrapper {
    var categories: List<RemoteCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for children throws here, so categories is never null once it has been
        // assigned.
        0 -> categories = listOfRemoteCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "children", reader)

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If children never appeared, categories is still null and missingProperty throws, whereas an
    // empty array yields an empty list.
    return RemoteCategoryWrapper(
        categories = categories ?:
            throw Util.missingProperty("categories", "children", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteCategoryWrapper?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    listOfRemoteCategoryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}
