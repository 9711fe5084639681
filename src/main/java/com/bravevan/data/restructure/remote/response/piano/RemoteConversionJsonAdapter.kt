/*
 * Converts RemoteConversion objects to and from JSON objects with six snake_case keys, and hands
 * each value to an adapter taken from the supplied Moshi. fromJson records in a bitmask which keys
 * it saw, then builds the object directly or through a reflectively found defaults constructor.
 * toJson writes the same keys in a fixed order, and the cached constructor is the only state kept
 * between calls.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteConversionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteConversion>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches and
   * the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("term_conversion_id", "term",
      "type", "aid", "user_access", "create_date")

  /**
   * This one String adapter also serves type and aid; the last argument only names the property in
   * Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "termConversionId")
  private val nullableRemoteTermAdapter: JsonAdapter<RemoteTerm?> =
      moshi.adapter(RemoteTerm::class.java, emptySet(), "term")
  private val nullableRemoteUserAccessAdapter: JsonAdapter<RemoteUserAccess?> =
      moshi.adapter(RemoteUserAccess::class.java, emptySet(), "userAccess")
  private val floatAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.java, emptySet(), "createDate")

  @Volatile
  private var constructorRef: Constructor<RemoteConversion>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RemoteConversion").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteConversion {
    var termConversionId: String? = null
    var term: RemoteTerm? = null
    var type: String? = null
    var aid: String? = null
    var userAccess: RemoteUserAccess? = null
    // The 0f is never returned as such: if create_date is absent, its bit stays set and the
    // declared default is used instead.
    var createDate: Float? = 0f
    // Every bit starts set and each key read clears its own, so reading only term and aid leaves
    // 0xfffffff5. An explicit JSON null still clears the bit, so it overrides the default. A
    // repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          termConversionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          term = nullableRemoteTermAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          aid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          userAccess = nullableRemoteUserAccessAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // A null here fails with a JsonDataException naming both createDate and create_date,
          // because the property is a non-null Float.
          createDate = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createDate",
              "create_date", reader)
          mask0 = mask0 and 0x00000020.inv()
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
    return if (mask0 == 0xffffffc0.toInt()) {
      // Six cleared low bits give exactly 0xffffffc0, so createDate was assigned at create_date
      // and is non-null.
      RemoteConversion(
        termConversionId = termConversionId,
        term = term,
        type = type,
        aid = aid,
        userAccess = userAccess,
        createDate = createDate!!
      )
    } else {
      // This constructor takes the six values, the mask and a marker, and gives each parameter
      // whose bit is still set its default; the trailing null fills the marker slot.
      val localConstructor: Constructor<RemoteConversion> = this.constructorRef ?:
          RemoteConversion::class.java.getDeclaredConstructor(String::class.java, RemoteTerm::class.java, String::class.java, String::class.java, RemoteUserAccess::class.java, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
                }
      localConstructor.newInstance(
          termConversionId,
          term,
          type,
          aid,
          userAccess,
          createDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteConversion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in this order. Whether null properties appear depends on the
    // writer's serializeNulls setting.
    writer.beginObject()
    writer.name("term_conversion_id")
    nullableStringAdapter.toJson(writer, value_.termConversionId)
    writer.name("term")
    nullableRemoteTermAdapter.toJson(writer, value_.term)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("aid")
    nullableStringAdapter.toJson(writer, value_.aid)
    writer.name("user_access")
    nullableRemoteUserAccessAdapter.toJson(writer, value_.userAccess)
    writer.name("create_date")
    floatAdapter.toJson(writer, value_.createDate)
    writer.endObject()
  }
}
