/*
 * Maps JSON objects to and from RemotePromotions-style RemoteSinglePromo values through Moshi,
 * using five nullable string keys. During fromJson each matched key stores its value and clears
 * its bit in mask0, while unknown keys are skipped. When all five keys were seen the constructor
 * is called directly; otherwise a reflectively found defaults constructor, cached after first use,
 * fills the gaps. toJson writes every key in the options order.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteSinglePromoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteSinglePromo>() {
  /**
   * The selectName index, the when branch and the mask bit for a key are all the same number, so
   * this order must be kept in step with the code below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("button1_text", "button_text",
      "header_text", "body_text", "body_text1")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "button1Text")

  /**
   * This is resolved lazily and then reused; two first reads at once may both resolve it, and the
   * last assignment stays.
   */
  @Volatile
  private var constructorRef: Constructor<RemoteSinglePromo>? = null

  /**
   * 39 is the exact length: the 21-character prefix, the 17-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RemoteSinglePromo").append(')') }

  override fun fromJson(reader: JsonReader): RemoteSinglePromo? {
    var button1Text: String? = null
    var buttonText: String? = null
    var headerText: String? = null
    var bodyText: String? = null
    var bodyText1: String? = null
    // Starts with all bits set. Bit n is cleared when options key n is read, including an explicit
    // null, and a duplicate key keeps the later value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          button1Text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          headerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          bodyText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          bodyText1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All five keys present leaves 0xffffffe0. If only "button_text" and "body_text1" arrive, 0x02
    // and 0x10 are cleared, giving 0xffffffed, and defaults fill the other three.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters of the primary constructor were present, use constructor directly
      RemoteSinglePromo(
          button1Text = button1Text,
          buttonText = buttonText,
          headerText = headerText,
          bodyText = bodyText,
          bodyText1 = bodyText1
      )
    } else {
      // Constructor invocation if any parameters use their defaults
      val localConstructor: Constructor<RemoteSinglePromo> = this.constructorRef ?:
      RemoteSinglePromo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor uses the still-set mask bits to pick defaulted parameters. The
      // final null occupies its marker slot.
      localConstructor.newInstance(
          button1Text,
          buttonText,
          headerText,
          bodyText,
          bodyText1,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written whatever its value, and nulls are kept or dropped according to the
   * writer's serializeNulls flag.
   */
  override fun toJson(writer: JsonWriter, value_: RemoteSinglePromo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("button1_text")
    nullableStringAdapter.toJson(writer, value_.button1Text)
    writer.name("button_text")
    nullableStringAdapter.toJson(writer, value_.buttonText)
    writer.name("header_text")
    nullableStringAdapter.toJson(writer, value_.headerText)
    writer.name("body_text")
    nullableStringAdapter.toJson(writer, value_.bodyText)
    writer.name("body_text1")
    nullableStringAdapter.toJson(writer, value_.bodyText1)
    writer.endObject()
  }
}
