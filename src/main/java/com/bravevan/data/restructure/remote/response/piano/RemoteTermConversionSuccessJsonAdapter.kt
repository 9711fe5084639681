/*
 * Converts RemoteTermConversionSuccess objects to and from a JSON object with a single conversions
 * array. Each element is handled by whatever adapter Moshi supplies for RemoteConversion. The
 * property has no default, so no defaults constructor or bitmask is involved.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RemoteTermConversionSuccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteTermConversionSuccess>() {
  private val options: JsonReader.Options = JsonReader.Options.of("conversions")

  /**
   * The MutableList parameterized type is resolved by Moshi to its list adapter, yielding a
   * List<RemoteConversion>.
   */
  private val listOfRemoteConversionAdapter: JsonAdapter<List<RemoteConversion>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RemoteConversion::class.java),
      emptySet(), "conversions")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RemoteTermConversionSuccess").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteTermConversionSuccess {
    var conversions: List<RemoteConversion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array fails here with unexpectedNull. A repeated key replaces the
        // earlier list.
        0 -> conversions = listOfRemoteConversionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("conversions", "conversions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing conversions key fails with missingProperty, which is a different error from the
    // explicit-null case above.
    return RemoteTermConversionSuccess(
        conversions = conversions ?: throw Util.missingProperty("conversions", "conversions",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTermConversionSuccess?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversions")
    listOfRemoteConversionAdapter.toJson(writer, value_.conversions)
    writer.endObject()
  }
}
