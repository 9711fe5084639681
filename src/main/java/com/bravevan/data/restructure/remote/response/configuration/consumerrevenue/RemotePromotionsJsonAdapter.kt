/*
 * Converts between JSON objects and RemotePromotions values with Moshi, reading and writing nine
 * snake_case keys as nullable strings. fromJson makes one pass over the object, keeps each
 * recognised value and clears a bit in mask0 for that key. The final mask then chooses between the
 * plain constructor and a cached reflective call to the Kotlin defaults constructor. The options
 * table, the when branches and the mask bits share one index order, so any added or reordered key
 * must change all three together.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemotePromotionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemotePromotions>() {
  /**
   * selectName returns the position of a name in this list. The JSON key "id" feeds the nameId
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button1_text",
      "button1_action", "button_text", "button_action", "header_text1", "header_text", "body_text",
      "body_text1", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "button1Text")

  /**
   * This is looked up on the first read that needs defaults and reused after that. Concurrent
   * first reads may each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<RemotePromotions>? = null

  /**
   * The capacity of 38 is the exact length: 21 characters of prefix, 16 of class name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RemotePromotions").append(')') }

  override fun fromJson(reader: JsonReader): RemotePromotions? {
    var button1Text: String? = null
    var button1Action: String? = null
    var buttonText: String? = null
    var buttonAction: String? = null
    var headerText1: String? = null
    var headerText: String? = null
    var bodyText: String? = null
    var bodyText1: String? = null
    var id: String? = null
    // -1 has every bit set, and bit n is cleared once the key at options index n is seen. A key
    // whose value is JSON null still clears its bit, so a set bit only means the key was absent. A
    // repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          button1Text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          button1Action = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          buttonAction = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          headerText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          headerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          bodyText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          bodyText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 is -1 with the low nine bits cleared, meaning all nine keys appeared. An object
    // with only "body_text" and "id" clears 0x40 and 0x100, which leaves 0xfffffebf, so the
    // defaults branch runs.
    return if (mask0 == 0xfffffe00.toInt()) {
      // All parameters of the primary constructor were present, use constructor directly
      RemotePromotions(
          button1Text = button1Text,
          button1Action = button1Action,
          buttonText = buttonText,
          buttonAction = buttonAction,
          headerText1 = headerText1,
          headerText = headerText,
          bodyText = bodyText,
          bodyText1 = bodyText1,
          nameId = id
      )
    } else {
      // Constructor invocation if any parameters use their defaults
      val localConstructor: Constructor<RemotePromotions> = this.constructorRef ?:
      RemotePromotions::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the synthetic constructor which parameters take their
      // declared defaults. The trailing null fills its marker parameter.
      localConstructor.newInstance(
          button1Text,
          button1Action,
          buttonText,
          buttonAction,
          headerText1,
          headerText,
          bodyText,
          bodyText1,
          id,
          mask0,
          null
      )
    }
  }

  /**
   * All nine keys are written even when a property is null. Whether the null appears in the output
   * follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RemotePromotions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button1_text")
    nullableStringAdapter.toJson(writer, value_.button1Text)
    writer.name("button1_action")
    nullableStringAdapter.toJson(writer, value_.button1Action)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("button_action")
    nullableStringAdapter.toJson(writer, value_.buttonAction)
    writer.name("header_text1")
    nullableStringAdapter.toJson(writer, value_.headerText1)
    writer.name("header_text")
    nullableStringAdapter.toJson(writer, value_.headerText)
    writer.name("body_text")
    nullableStringAdapter.toJson(writer, value_.bodyText)
    writer.name("body_text1")
    nullableStringAdapter.toJson(writer, value_.bodyText1)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.nameId)
    writer.endObject()
  }
}
