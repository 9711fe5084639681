/*
 * Converts DeleteDetails to and from a JSON object whose one key, "response", must hold a non-null
 * boolean. Reading matches each name against a fixed option list, skips unknown names, and builds
 * the object only after endObject, so the key may sit anywhere in the object. Writing a null
 * DeleteDetails throws unless the adapter is wrapped with nullSafe().
 */
package com.bravevan.networkcore.remote.response.cale

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("response")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "response")

  /**
   * Capacity 35 is the exact length: 21 characters of "GeneratedJsonAdapter(", 13 of
   * "DeleteDetails" and 1 for ')'.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("DeleteDetails").append(')') }

  override fun fromJson(reader: JsonReader): DeleteDetails {
    var response: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            response = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                "response", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "response" key fails here instead of defaulting to false; an explicit null already
    // failed while reading.
    return DeleteDetails(
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeleteDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    booleanAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
