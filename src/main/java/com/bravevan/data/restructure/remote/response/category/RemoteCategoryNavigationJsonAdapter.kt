/*
 * Converts RemoteCategoryNavigation to and from a JSON object whose only known key, nav_display,
 * maps to the nullable enabled property. The boolean adapter is requested with the qualifier
 * annotations read reflectively from its own @ToBoolean field. Moshi therefore supplies whichever
 * adapter is registered for that qualifier rather than a plain Boolean adapter.
 */
package com.bravevan.data.restructure.remote.response.category

import com.bravevan.data.restructure.remote.moshi.booleans.ToBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RemoteCategoryNavigationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCategoryNavigation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nav_display")

  /**
   * Renaming this field breaks the qualifier lookup, because getFieldJsonQualifierAnnotations
   * finds it by the string name given below.
   */
  @ToBoolean
  private val nullableBooleanAtToBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableBooleanAtToBooleanAdapter"), "enabled")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RemoteCategoryNavigation").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteCategoryNavigation {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAtToBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing nav_display key leaves enabled null instead of failing.
    return RemoteCategoryNavigation(
        enabled = enabled
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteCategoryNavigation?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nav_display")
    nullableBooleanAtToBooleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
