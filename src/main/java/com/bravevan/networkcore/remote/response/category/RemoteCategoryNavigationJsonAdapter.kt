/*
 * Reads and writes RemoteCategoryNavigation, whose one field enabled comes from the JSON key
 * nav_display. The value passes through a Boolean adapter qualified with ToBoolean, so which JSON
 * forms it accepts is set by the adapter Moshi holds for that qualifier. Unknown keys are skipped,
 * and writing a null navigation object throws.
 */
package com.bravevan.networkcore.remote.response.category

import com.bravevan.networkcore.remote.moshi.booleans.ToBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteCategoryNavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCategoryNavigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nav_display")

  /**
   * Uses the boxed Boolean type so a null value is kept rather than rejected.
   */
  private val nullableBooleanAtToBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      setOf(ToBoolean()), "enabled")

  /**
   * Capacity 46 is the exact length: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("RemoteCategoryNavigation").append(')') }

  override fun fromJson(reader: JsonReader): RemoteCategoryNavigation {
    // Stays null when nav_display is absent, so a missing key and an explicit null give the same
    // result.
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            enabled = nullableBooleanAtToBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RemoteCategoryNavigation(
        enabled = enabled,
    )
  }

  override fun toJson(writer: JsonWriter, value_: RemoteCategoryNavigation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nav_display")
    nullableBooleanAtToBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
