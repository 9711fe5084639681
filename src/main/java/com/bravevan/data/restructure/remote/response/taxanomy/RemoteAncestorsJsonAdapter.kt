/*
 * Reads and writes RemoteAncestors as a JSON object with two string-list keys, default and
 * ellipsis, through Moshi. Both fields share one list adapter. A bitmask records which keys were
 * read and chooses between the plain constructor and a cached reflected defaults constructor.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteAncestorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAncestors>() {
    /**
     * Index 0 is default and index 1 is ellipsis, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("default", "ellipsis")

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "default")

    @Volatile
    private var constructorRef: Constructor<RemoteAncestors>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RemoteAncestors").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteAncestors {
        var `default`: List<String>? = null
        var ellipsis: List<String>? = null
        // Bit 0 is cleared for default and bit 1 for ellipsis. An explicit null still counts as
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    `default` = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    ellipsis = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives 0xfffffffc (-4). If only ellipsis appeared, the mask is
        // 0xfffffffe, and default then comes from the class's declared default.
        return if (mask0 == 0xfffffffc.toInt()) {
            RemoteAncestors(
                `default`,
                ellipsis)
        }
        else {
            // Looked up once and stored. The trailing int and marker parameters carry the mask, so
            // missing fields receive their declared defaults.
            val localConstructor: Constructor<RemoteAncestors> = this.constructorRef ?:
                    RemoteAncestors::class.java.getDeclaredConstructor(List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(`default`, ellipsis, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAncestors?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes both keys every time. Whether null values appear in the output depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("default")
        nullableListOfNullableStringAdapter.toJson(writer, value_.`default`)
        writer.name("ellipsis")
        nullableListOfNullableStringAdapter.toJson(writer, value_.ellipsis)
        writer.endObject()
    }
}
