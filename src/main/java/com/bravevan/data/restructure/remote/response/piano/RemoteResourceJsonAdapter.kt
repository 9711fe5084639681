/*
 * Converts RemoteResource objects to and from JSON objects with the keys rid, aid, name,
 * description and image_url, all read and written as nullable strings. fromJson notes which keys
 * appeared in a bitmask. It uses the plain constructor when all five appeared, otherwise a cached
 * defaults constructor.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteResource>() {
  /**
   * The index of each key here is also the bit that its when branch clears in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rid", "aid", "name",
      "description", "image_url")

  /**
   * One nullable String adapter handles all five properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "rid")

  @Volatile
  private var constructorRef: Constructor<RemoteResource>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RemoteResource").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteResource {
    var rid: String? = null
    var aid: String? = null
    var name: String? = null
    var description: String? = null
    var imageUrl: String? = null
    // Absent keys keep their bits set. For example, if only rid and name arrive, the mask ends as
    // 0xfffffffa, and the other three properties take their declared defaults rather than null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          aid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together, so the reader stays positioned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed.
    return if (mask0 == 0xffffffe0.toInt()) {
      // Reached only when all five low bits were cleared, which means every value, including
      // explicit nulls, came from the JSON.
      RemoteResource(
        rid = rid,
        aid = aid,
        name = name,
        description = description,
        imageUrl = imageUrl
      )
    } else {
      // The Int argument passes mask0, whose set bits mark the parameters to default. The final
      // null fills the marker slot.
      val localConstructor: Constructor<RemoteResource> = this.constructorRef ?:
          RemoteResource::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
                }
      localConstructor.newInstance(
          rid,
          aid,
          name,
          description,
          imageUrl,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RemoteResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in a fixed order matching the options list, with no extra handling for null
    // strings.
    writer.beginObject()
    writer.name("rid")
    nullableStringAdapter.toJson(writer, value_.rid)
    writer.name("aid")
    nullableStringAdapter.toJson(writer, value_.aid)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
