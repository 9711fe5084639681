package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Extension of Moshi's [JsonAdapter] abstract class for converting
 * [RemoteOriginalParent] objects to and from JSON representations defined by
 * the Moshi library.
 *
 * @param moshi the [Moshi] object used for creating the adapters and performing
 * JSON processing
 */
@Suppress("DEPRECATION", "unused")
public class RemoteOriginalParentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteOriginalParent>() {
    /**
     * [JsonReader.Options] dedicated to updating the [default] and
     * [ellipsis] values when reading a [RemoteOriginalParent] object
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "ellipsis")

    /**
     * [JsonAdapter] responsible for creating [String] objects from JSON objects
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "default")

    /**
     * Cached [Constructor] of [RemoteOriginalParent] that takes the mask of
     * missing values
     */
    @Volatile
    private var constructorRef: Constructor<RemoteOriginalParent>? = null
/**
     * Returns a [String] naming this generated adapter
     * @return a [String] naming this generated adapter
     */
public override fun toString(): String {
        val TAG = "RemoteOriginalParent"
        // "RemoteOriginalParent" is 20 chars, so 20 + 22 = 42: the 22 covers
        // "GeneratedJsonAdapter(" and ')'.
        val cap = TAG.length + 22
        return StringBuilder(cap).append("GeneratedJsonAdapter(").append(TAG).append(')').toString()
}

    /**
     * Maps JSON [String] values to the one of the provided [Options], reads the
     * value from that [Options], and updates that variable in the returned
     * [RemoteOriginalParent] object
     *
     * @param reader the [JsonReader] object that provided the JSON data
     */
    public override fun fromJson(reader: JsonReader): RemoteOriginalParent {
        var `default`: String? = null
        var ellipsis: String? = null
        // Bit 0 is default and bit 1 is ellipsis. Bits still set after the loop mark absent keys
        // whose defaults apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped, value included, so extra server fields do not
                    // break parsing.
                    reader.skipValue()
                }
                0 -> {
                    default = nullableStringAdapter.fromJson(reader)
                    // A JSON null clears the bit too, so null overrides the default. A repeated
                    // key keeps the last value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ellipsis = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -1 with the two low bits cleared is -4: both keys were seen.
        return if (mask0 == -4) {
            RemoteOriginalParent(default = default,
                ellipsis = ellipsis)
        } else {
            // The types are two Strings, the int mask and the marker, in constructor order. A race
            // on the first lookup only repeats it.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RemoteOriginalParent> =
                this.constructorRef ?: RemoteOriginalParent::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // null fills the marker slot. If no keys are present, the mask stays -1 and both fields
        // use their defaults.
        localConstructor.newInstance(
                default,
                ellipsis,
                mask0,
                null
            )
        }
    }

    /**
     * Maps the passed in [RemoteOriginalParent] object to the equivalent
     * JSON [String]
     *
     * @param writer [JsonWriter] the writer used to serialize generated
     * JSON values into the JSON format
     * @param value_ the [RemoteOriginalParent] to be converted into JSON format
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteOriginalParent?) {
        // Wrap with nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both names are always written. For a null value, the writer drops the name unless it
        // serializes nulls.
        writer.name("default")
        nullableStringAdapter.toJson(writer, value_.default)
        writer.name("ellipsis")
        nullableStringAdapter.toJson(writer, value_.ellipsis)
        writer.endObject()
    }
}
