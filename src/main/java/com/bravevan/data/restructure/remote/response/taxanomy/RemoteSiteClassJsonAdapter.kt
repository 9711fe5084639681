/*
 * Reads RemoteSiteClass values from JSON objects with five optional string keys and writes them
 * back, using Moshi. fromJson matches each key against the options table and reads its value
 * through one shared String adapter. A bitmask records which keys appeared. If all five were
 * present it calls the constructor directly; otherwise it calls, by reflection, the constructor
 * that applies default values, and caches it in constructorRef. toJson writes the five keys in a
 * fixed order.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for com.bravevan.data.restructure.remote.response.taxanomy.RemoteSiteClass
 */
class RemoteSiteClassJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteSiteClass>() {
    /**
     * Shared between calls. A race between threads only causes an extra, equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteSiteClass>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteSiteClass)"

    /**
     * The index of each name here is the branch number in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "site_description",
        "site_keywords",
        "site_title",
        "headline",
        "site_section",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "siteDescription")

    override fun fromJson(reader: JsonReader): RemoteSiteClass {
        // Bit i is cleared when the key at option index i is read. A bit still set means that
        // property takes its default.
        var mask0 = -1
        var siteDescription: String? = null
        var siteKeywords: String? = null
        var siteTitle: String? = null
        var headline: String? = null
        var siteSection: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null clears the bit as well, so it overrides the default
                    // with null.
                    siteDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    siteKeywords = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    siteTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    siteSection = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the five low bits cleared, which means every key was present.
        if (mask0 == 0xffffffe0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RemoteSiteClass(
                siteDescription = siteDescription,
                siteKeywords = siteKeywords,
                siteTitle = siteTitle,
                headline = headline,
                siteSection = siteSection
            )
        }
        else {
            // Example: JSON holding only "headline" clears bit 3, which gives mask0 0xfffffff7.
            // This constructor then receives that mask and the values of the other four parameters
            // come from their defaults.
            val localConstructor: Constructor<RemoteSiteClass> = this.constructorRef ?:
                RemoteSiteClass::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                }
            // The mask follows the five values, and null fills the marker slot.
            return localConstructor.newInstance(
                siteDescription,
                siteKeywords,
                siteTitle,
                headline,
                siteSection,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteSiteClass?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are handed to the nullable adapter, so whether they are emitted depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("site_description")
        nullableStringAdapter.toJson(writer, value_.siteDescription)
        writer.name("site_keywords")
        nullableStringAdapter.toJson(writer, value_.siteKeywords)
        writer.name("site_title")
        nullableStringAdapter.toJson(writer, value_.siteTitle)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("site_section")
        nullableStringAdapter.toJson(writer, value_.siteSection)
        writer.endObject()
    }
}
