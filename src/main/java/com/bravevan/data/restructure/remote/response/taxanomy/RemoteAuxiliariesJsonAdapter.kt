/*
 * Maps RemoteAuxiliaries to and from a JSON object whose keys _id, uid and name all hold nullable
 * strings, using one shared String adapter. fromJson clears a mask bit for each key it reads, and
 * unknown keys are skipped. A full mask uses the plain constructor; otherwise a reflected defaults
 * constructor, cached after first use, fills in the missing fields.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteAuxiliariesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteAuxiliaries>() {
    /**
     * The JSON key _id feeds the id property. Positions 0 to 2 must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "uid", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<RemoteAuxiliaries>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RemoteAuxiliaries").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteAuxiliaries {
        var id: String? = null
        var uid: String? = null
        var name: String? = null
        // Bits 0, 1 and 2 stand for _id, uid and name. Each bit is cleared when its key is read,
        // including when the value is null or the key repeats.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is 0xfffffff8, meaning all three low bits are cleared. For example, JSON with only
        // uid and name leaves 0xfffffff9, so id falls back to its declared default.
        return if (mask0 == -8) {
            RemoteAuxiliaries(
                id,
                uid,
                name)
        }
        else {
            // The lookup runs only while constructorRef is empty. The int parameter receives the
            // mask and the marker is passed as null.
            val localConstructor: Constructor<RemoteAuxiliaries> = this.constructorRef ?:
                RemoteAuxiliaries::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(id, uid, name, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteAuxiliaries?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order _id, uid, name, and reading them back goes through the
        // same options names.
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
