package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Extension of Moshi's [JsonAdapter] abstract class for converting
 * [RemoteOrder] objects to and from JSON representations defined by
 * the Moshi library.
 *
 * @param moshi the [Moshi] object used for creating the adapters and performing
 * JSON processing
 */
@Suppress("DEPRECATION", "unused")
public class RemoteOrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteOrder>() {
    /**
     * [JsonReader.Options] dedicated to updating the [default] and
     * [ellipsis] values when reading a [RemoteOrder] object
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "ellipsis")

    /**
     * [JsonAdapter] responsible for creating [Int] objects from JSON objects
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "default")

    /**
     * Cached [Constructor] of [RemoteOrder] that takes the mask of
     * missing values
     */
    @Volatile
    private var constructorRef: Constructor<RemoteOrder>? = null

    /**
     * Returns a [String] naming this generated adapter
     * @return a [String] naming this generated adapter
     */
    public override fun toString(): String {
        val TAG = "RemoteOrder"
        // The 22 covers "GeneratedJsonAdapter(" and ')': 11 + 22 = 33 for "RemoteOrder".
        val cap = TAG.length + 22
        return StringBuilder(cap).append("GeneratedJsonAdapter(").append(TAG).append(')').toString()
    }

    /**
     * Maps JSON [String] values to the one of the provided [Options], reads the
     * value from that [Options], and updates that variable in the returned
     * [RemoteOrder] object
     *
     * @param reader the [JsonReader] object that provided the JSON data
     */
    public override fun fromJson(reader: JsonReader): RemoteOrder {
        var `default`: Int? = null
        var ellipsis: Int? = null
        // Bit 0 tracks default and bit 1 tracks ellipsis. A bit left set at the end means that key
        // was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Name and value are skipped together so the reader stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    default = nullableIntAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so the field becomes null rather than its
                    // default. A later duplicate key wins.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    ellipsis = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were present.
        return if (mask0 == -4) {
            RemoteOrder(
                default = default,
                ellipsis = ellipsis
            )
        } else {
            // Int? parameters are boxed, hence javaObjectType, while the mask is a primitive int.
            // The order must match the constructor, followed by the mask and the marker. The
            // constructor is cached after the first miss.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RemoteOrder> =
                this.constructorRef ?: RemoteOrder::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // For example, if only "ellipsis" is present, the mask is -2, so default takes its
        // declared default.
        localConstructor.newInstance(
                default,
                ellipsis,
                mask0,
                null
            )
        }
    }

    /**
     * Maps the passed in [RemoteOrder] object to the equivalent
     * JSON [String]
     *
     * @param writer [JsonWriter] the writer used to serialize generated
     * JSON values into the JSON format
     * @param value_ the [RemoteOrder] to be converted into JSON format
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteOrder?) {
        // Nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default")
        nullableIntAdapter.toJson(writer, value_.default)
        writer.name("ellipsis")
        nullableIntAdapter.toJson(writer, value_.ellipsis)
        writer.endObject()
    }
}
