/*
 * Reads and writes a RemoteAudit as a JSON object holding one "updated" string. When the key is
 * present the plain constructor gets its value; when it is missing, Kotlin's default-arguments
 * constructor supplies updated's declared default instead of the local null.
 */
package com.bravevan.data.restructure.remote.response.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteAuditJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteAudit>() {
  private val options: JsonReader.Options = JsonReader.Options.of("updated")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "updated")

  @Volatile
  private var constructorRef: Constructor<RemoteAudit>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RemoteAudit").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteAudit {
    var updated: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated "updated" key simply overwrites the earlier value.
          updated = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
      }
    }
    reader.endObject()
    // Reading "updated" clears bit 0, giving 0xfffffffe; any other mask here is still -1, meaning
    // the key never appeared.
    return if (mask0 == 0xfffffffe.toInt()) {
      RemoteAudit(
        updated = updated
      )
    } else {
      val localConstructor: Constructor<RemoteAudit> = this.constructorRef ?:
          RemoteAudit::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // With mask -1, bit 0 stays set, so the constructor ignores the null passed for updated and
      // uses its default.
      localConstructor.newInstance(updated, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteAudit?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("updated")
    nullableStringAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
