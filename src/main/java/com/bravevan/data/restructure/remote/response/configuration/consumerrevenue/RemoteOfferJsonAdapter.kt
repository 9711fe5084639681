/*
 * Reads and writes RemoteOffer as a JSON object with the keys iap_id_android and term_id_android,
 * handling both through one nullable String adapter. fromJson records in a two-bit mask which keys
 * appeared. It calls the plain constructor when both keys appeared and a cached reflective
 * defaults constructor otherwise. toJson writes both keys.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteOfferJsonAdapter : JsonAdapter<RemoteOffer> {

    /**
     * Holds the defaults constructor, cached after the first read that lacks a key.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteOffer>? = null

    /**
     * selectName returns index 0 or 1 from this list, which maps to bit 0 or 1 of the mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iap_id_android",
            "term_id_android")

    /**
     * Shared by both String properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    public constructor(moshi: Moshi) : super() {
        val types = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(String::class.java,
                types, "iapIdAndroid")
    }

    override fun fromJson(reader: JsonReader): RemoteOffer? {
        // Bits 0 and 1 start set and are cleared as their keys are read, regardless of whether the
        // value is null.
        var _mask = -1
        var iapIdAndroid: String? = null
        var termIdAndroid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iapIdAndroid = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    termIdAndroid = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys leaves exactly 0xfffffffc, so the constructor can be called directly.
        if (_mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RemoteOffer(iapIdAndroid = iapIdAndroid,
                    termIdAndroid = termIdAndroid)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RemoteOffer> = this.constructorRef ?:
                    RemoteOffer::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: when only term_id_android is present, the mask stays 0xfffffffe. Bit 0 is
            // still set, so iapIdAndroid takes its default while termIdAndroid is passed in. The
            // null fills the marker slot.
            return localConstructor.newInstance(iapIdAndroid,
                    termIdAndroid,
                    _mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteOffer?) {
        // Null is refused; callers that need it wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written on each call; null values appear only if the writer serializes
        // nulls.
        writer.beginObject()
        writer.name("iap_id_android")
        this.nullableStringAdapter.toJson(writer, value_.iapIdAndroid)
        writer.name("term_id_android")
        this.nullableStringAdapter.toJson(writer, value_.termIdAndroid)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "RemoteOffer") + ")")
    }
}
