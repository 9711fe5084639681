package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Extension of Moshi's [JsonAdapter] abstract class for converting
 * [RemotePrimarySectionAdditionalProperties] objects to and from JSON
 * representations defined by the Moshi library.
 *
 * @param moshi the [Moshi] object used for creating the adapters and performing
 * JSON processing
 */
@Suppress("DEPRECATION", "unused")
public class RemotePrimarySectionAdditionalPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemotePrimarySectionAdditionalProperties>() {
    /**
     * [JsonReader.Options] dedicated to updating the [originalRemote]
     * values when reading a [RemotePrimarySectionAdditionalProperties] object
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original")

    /**
     * [JsonAdapter] responsible for creating [RemoteFluffyOriginal] objects
     * from JSON objects
     */
    private val nullableRemoteFluffyOriginalAdapter: JsonAdapter<RemoteFluffyOriginal?> =
        moshi.adapter(RemoteFluffyOriginal::class.java,
            emptySet(), "originalRemote")

    /**
     * Cached [Constructor] of [RemotePrimarySectionAdditionalProperties] that
     * takes the mask of missing values
     */
    @Volatile
    private var constructorRef: Constructor<RemotePrimarySectionAdditionalProperties>? = null
/**
     * Returns a [String] naming this generated adapter
     * @return a [String] naming this generated adapter
     */
public override fun toString(): String {
        val TAG = "RemotePrimarySectionAdditionalProperties"
        // "RemotePrimarySectionAdditionalProperties" is 40 chars, so 40 + 22 = 62: 21 for
        // "GeneratedJsonAdapter(" plus 1 for ')'.
        val cap = TAG.length + 22
        return StringBuilder(cap).append("GeneratedJsonAdapter(").append(TAG).append(')').toString()
}

    /**
     * Maps JSON [String] values to the one of the provided [Options], reads the
     * value from that [Options], and updates that variable in the returned
     * [RemotePrimarySectionAdditionalProperties] object
     *
     * @param reader the [JsonReader] object that provided the JSON data
     */
    public override fun fromJson(reader: JsonReader): RemotePrimarySectionAdditionalProperties {
        var originalRemote: RemoteFluffyOriginal? = null
        // Only bit 0 is used, tracking "original". It stays set when that key is missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "original". Any other key returns -1.
            when (reader.selectName(options)) {
                -1 -> {
                    // Name and value are skipped together so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested object is read by the adapter for RemoteFluffyOriginal. A JSON
                    // null here still clears bit 0, so null is stored instead of the default.
                    originalRemote = nullableRemoteFluffyOriginalAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so the key was present and the plain constructor is used.
        return if (mask0 == -2) {
            RemotePrimarySectionAdditionalProperties(originalRemote = originalRemote)
        } else {
            // The lookup takes the parameter type, then the int mask and the marker, in that
            // order. The constructor is cached, and a concurrent first call only repeats the
            // lookup.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RemotePrimarySectionAdditionalProperties> =
                this.constructorRef ?: RemotePrimarySectionAdditionalProperties::class.java.getDeclaredConstructor(RemoteFluffyOriginal::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // If "original" is absent, the mask stays -1, bit 0 is set, and originalRemote takes its
        // default.
        localConstructor.newInstance(
                originalRemote,
                mask0,
                null
            )
        }
    }

    /**
     * Maps the passed in [RemotePrimarySectionAdditionalProperties] object to
     * the equivalent JSON [String]
     *
     * @param writer [JsonWriter] the writer used to serialize generated
     * JSON values into the JSON format
     * @param value_ the [RemotePrimarySectionAdditionalProperties] to be
     * converted into JSON format
     */
    public override fun toJson(writer: JsonWriter, value_: RemotePrimarySectionAdditionalProperties?) {
        // A null argument throws. Callers wrap with nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableRemoteFluffyOriginalAdapter.toJson(writer, value_.originalRemote)
        writer.endObject()
    }
}
