package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Extension of Moshi's [JsonAdapter] abstract class for converting
 * [RemotePrimarySection] objects to and from JSON representations defined by
 * the Moshi library.
 *
 * @param moshi the [Moshi] object used for creating the adapters and performing
 * JSON processing
 */
@Suppress("DEPRECATION", "unused")
public class RemotePrimarySectionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemotePrimarySection>() {
    /**
     * [JsonReader.Options] dedicated to updating the [name] value when
     * reading a [RemotePrimarySection] object
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    /**
     * [JsonAdapter] responsible for creating [String] objects from JSON objects
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Cached [Constructor] of [RemotePrimarySection] that takes the mask of
     * missing values
     */
    @Volatile
    private var constructorRef: Constructor<RemotePrimarySection>? = null
/**
     * Returns a [String] naming this generated adapter
     * @return a [String] naming this generated adapter
     */
public override fun toString(): String {
        val TAG = "RemotePrimarySection"
        // The 22 covers "GeneratedJsonAdapter(" (21) and ')': 20 + 22 = 42.
        val cap = TAG.length + 22
        return StringBuilder(cap).append("GeneratedJsonAdapter(").append(TAG).append(')').toString()
}

    /**
     * Maps JSON [String] values to the one of the provided [Options], reads the
     * value from that [Options], and updates that variable in the returned
     * [RemotePrimarySection] object
     *
     * @param reader the [JsonReader] object that provided the JSON data
     */
    public override fun fromJson(reader: JsonReader): RemotePrimarySection {
        var name: String? = null
        // Bit 0 records whether "name" was seen. If it is still set after the loop, the default
        // applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Name and value are skipped together so unknown keys leave the reader on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null clears the bit as well, so name becomes null, not its
                    // default.
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2: "name" was present.
        return if (mask0 == -2) {
            RemotePrimarySection(name)
        } else {
            // The lookup takes the String parameter, the int mask and the marker, in constructor
            // order. A race on the first call only repeats the lookup.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RemotePrimarySection> =
                this.constructorRef ?: RemotePrimarySection::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
            }
            // The trailing null fills the marker slot. A mask of -1 leaves bit 0 set, so name
            // takes its default.
            localConstructor.newInstance(
                name,
                mask0,
                null
            )
        }
    }

    /**
     * Maps the passed in [RemotePrimarySection] object to the equivalent
     * JSON [String]
     *
     * @param writer [JsonWriter] the writer used to serialize generated
     * JSON values into the JSON format
     * @param value_ the [RemotePrimarySection] to be converted into JSON format
     */
    public override fun toJson(writer: JsonWriter, value_: RemotePrimarySection?) {
        // Nullable values need this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
