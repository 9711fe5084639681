/*
 * Converts RemoteTermConversionError objects to and from JSON with the keys code, ts and message.
 * The numeric code and ts values must not be null, while message may be. Absent keys fall back to
 * the class's defaults through a cached reflective constructor, and toJson writes all three keys.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteTermConversionErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteTermConversionError>() {
  /**
   * The JSON key ts feeds the timestamp property, so the key names here differ from the Kotlin
   * names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "ts", "message")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "code")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<RemoteTermConversionError>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RemoteTermConversionError").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteTermConversionError {
    // These 0.0 values are only placeholders. A missing key leaves its bit set, so the constructor
    // substitutes the declared default instead.
    var code: Double? = 0.0
    var timestamp: Double? = 0.0
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for code or ts throws a JsonDataException rather than defaulting,
          // since both properties are non-null Double.
          code = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "ts",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Taken when mask0 equals 0xfffffff8, meaning all three keys were read. The !! cannot see a
      // null here because branches 0 and 1 assigned non-null values.
      RemoteTermConversionError(
        code = code!!,
        timestamp = timestamp!!,
        message = message
      )
    } else {
      // The parameter types must match the defaults constructor exactly: two primitive doubles, a
      // String, the Int mask and the marker. Any mismatch makes getDeclaredConstructor throw.
      val localConstructor: Constructor<RemoteTermConversionError> = this.constructorRef ?:
          RemoteTermConversionError::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
                }
      localConstructor.newInstance(
          code,
          timestamp,
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteTermConversionError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes code and timestamp through the Double adapter, and timestamp goes out under the key
    // ts, mirroring fromJson.
    writer.beginObject()
    writer.name("code")
    doubleAdapter.toJson(writer, value_.code)
    writer.name("ts")
    doubleAdapter.toJson(writer, value_.timestamp)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
