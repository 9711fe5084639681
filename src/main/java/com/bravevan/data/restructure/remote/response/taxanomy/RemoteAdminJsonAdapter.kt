/*
 * Converts RemoteAdmin to and from a JSON object with five snake_case keys through Moshi. fromJson
 * accepts keys in any order, skips unknown ones and tracks in a bitmask which keys appeared.
 * toJson writes all five keys in a fixed order. If any key is missing, the object is built through
 * a reflected defaults constructor that is cached in constructorRef.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteAdminJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAdmin>() {
    /**
     * Each key's position is the index that selectName returns, so this order must match the
     * branches in fromJson: default_content is 0 and url_path is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default_content",
        "alias_ids", "tracking_node", "commercial_node", "url_path")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "defaultContent")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "aliasIds")

    /**
     * Holds the constructor after its first lookup. Volatile lets other threads see the stored
     * value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteAdmin>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RemoteAdmin").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteAdmin {
        var defaultContent1: String? = null
        var aliasIds1: List<String>? = null
        var trackingNode1: String? = null
        var commercialNode1: String? = null
        var urlPath1: String? = null
        // Starts with every bit set, and each recognized key clears its own bit (bit 0 is
        // default_content, bit 4 is url_path). A cleared bit means the key appeared, even with an
        // explicit JSON null. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    defaultContent1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    aliasIds1 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    trackingNode1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    commercialNode1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    urlPath1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all five low bits leaves 0xffffffe0 (-32), so every key was present and the
        // plain constructor is used. For example, JSON with only default_content and url_path
        // gives 0xffffffee, which takes the else branch.
        return if (mask0 == 0xffffffe0.toInt()) {
            RemoteAdmin(
                defaultContent1,
                aliasIds1,
                trackingNode1,
                commercialNode1,
                urlPath1)
        }
        else {
            // Finds the constructor that takes the five values plus an int mask and Moshi's
            // marker. Set bits in the mask make RemoteAdmin use its declared default for that
            // parameter instead of the null passed here.
            val localConstructor: Constructor<RemoteAdmin> = this.constructorRef
                ?: RemoteAdmin::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(defaultContent1, aliasIds1, trackingNode1, commercialNode1,
                urlPath1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAdmin?) {
        // A null value is rejected here; nullable callers must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("default_content")
        nullableStringAdapter.toJson(writer, value_.defaultContent)
        writer.name("alias_ids")
        nullableListOfStringAdapter.toJson(writer, value_.aliasIds)
        writer.name("tracking_node")
        nullableStringAdapter.toJson(writer, value_.trackingNode)
        writer.name("commercial_node")
        nullableStringAdapter.toJson(writer, value_.commercialNode)
        writer.name("url_path")
        nullableStringAdapter.toJson(writer, value_.urlPath)
        writer.endObject()
    }
}
