package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Extension of Moshi's [JsonAdapter] abstract class for converting
 * [RemoteNavigation] objects to and from JSON representations defined by
 * the Moshi library.
 *
 * @param moshi the [Moshi] object used for creating the adapters and performing
 * JSON processing
 */
@Suppress("DEPRECATION", "unused")
public class RemoteNavigationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteNavigation>() {
    /**
     * [JsonReader.Options] dedicated to updating the [navTitle],
     * [navDisplay], and [isThisLinkOrSection] values when reading a
     * [RemoteNavigation] object
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("nav_title", "nav_display", "is_this_a_link_or_a_section")

    /**
     * [JsonAdapter] responsible for creating [String] objects from JSON objects
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "navTitle")

    /**
     * Cached [Constructor] of [RemoteNavigation] that takes the mask of
     * missing values
     */
    @Volatile
    private var constructorRef: Constructor<RemoteNavigation>? = null
/**
     * Returns a [String] naming this generated adapter
     * @return a [String] naming this generated adapter
     */
public override fun toString(): String {
        val TAG = "RemoteNavigation"
        // The 22 covers "GeneratedJsonAdapter(" (21 chars) plus the closing ')', so the builder
        // never grows: 16 + 22 = 38 here.
        val cap = TAG.length + 22
        return StringBuilder(cap).append("GeneratedJsonAdapter(").append(TAG).append(')').toString()
}

    /**
     * Maps JSON [String] values to the one of the provided [Options], reads the
     * value from that [Options], and updates that variable in the returned
     * [RemoteNavigation] object
     *
     * @param reader the [JsonReader] object that provided the JSON data
     */
    public override fun fromJson(reader: JsonReader): RemoteNavigation {
        var navTitle: String? = null
        var navDisplay: String? = null
        var isThisLinkOrSection: String? = null
        // Starts with every bit set, one bit per constructor parameter. Each key read clears its
        // bit, and any bit still set at the end marks a key missing from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow the order of names in options, so reordering that list means
            // renumbering these branches.
            when (reader.selectName(options)) {
                -1 -> {
                    // Name and value are skipped together so the reader stays on the next key when
                    // the JSON carries fields this type ignores.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    navTitle = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so null is passed instead of the
                    // parameter default. A repeated key overwrites the earlier value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    navDisplay = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    isThisLinkOrSection = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 to 2 cleared is -8, which means all three keys were present and the plain
        // constructor is enough.
        return if (mask0 == -8) {
            RemoteNavigation(
                navTitle = navTitle,
                navDisplay = navDisplay,
                isThisLinkOrSection = isThisLinkOrSection
            )
        } else {
            // The parameter types must match the declared order, followed by the Int mask and the
            // marker. A set mask bit makes Kotlin use that parameter's default. Concurrent first
            // calls may each look the constructor up, and the results are interchangeable.
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<RemoteNavigation> =
                this.constructorRef ?: RemoteNavigation::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
        // The trailing null fills the marker slot. For example, if only nav_title is present, the
        // mask is -2, so the other two fields take their defaults.
        localConstructor.newInstance(
                navTitle,
                navDisplay,
                isThisLinkOrSection,
                mask0,
                null
            )
        }
    }

    /**
     * Maps the passed in [RemoteNavigation] object to the equivalent
     * JSON [String]
     *
     * @param writer [JsonWriter] the writer used to serialize generated
     * JSON values into the JSON format
     * @param value_ the [RemoteNavigation] to be converted into JSON format
     */
    public override fun toJson(writer: JsonWriter, value_: RemoteNavigation?) {
        // To accept a null value, wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nav_title")
        nullableStringAdapter.toJson(writer, value_.navTitle)
        writer.name("nav_display")
        nullableStringAdapter.toJson(writer, value_.navDisplay)
        writer.name("is_this_a_link_or_a_section")
        nullableStringAdapter.toJson(writer, value_.isThisLinkOrSection)
        writer.endObject()
    }
}
