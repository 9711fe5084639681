/*
 * Reads and writes RemoteUserAccess with Moshi, mapping access_id to a nullable string and granted
 * to a required Boolean. fromJson tracks in a bit mask which of the two keys appeared and builds
 * the object directly when both did. Otherwise it calls a defaults constructor, found by
 * reflection and cached in constructorRef, so absent properties take their declared defaults.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteUserAccessJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteUserAccess>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "access_id",
            "granted",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "accessId",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "granted",
        )

    @Volatile
    private var constructorRef: Constructor<RemoteUserAccess>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteUserAccess)"

    override fun fromJson(reader: JsonReader): RemoteUserAccess {
        var accessId: String? = null
        // false is only a placeholder: if granted never appears, bit 1 stays set and the defaults
        // constructor supplies the real default.
        var granted: Boolean? = false
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    accessId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    granted = booleanAdapter.fromJson(reader)
                    // A literal null for granted fails the parse with a JsonDataException, while a
                    // missing granted key does not.
                    if (granted == null) {
                        throw Util.unexpectedNull("granted", "granted", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }

        reader.endObject()

        // 0xfffffffc means bits 0 and 1 are both cleared. With only granted present the mask is
        // 0xfffffffd, so access_id is defaulted through the reflective path.
        return if (mask == 0xfffffffc.toInt()) {
            RemoteUserAccess(
                accessId = accessId,
                granted = granted!!,
            )
        } else {
            val localConstructor: Constructor<RemoteUserAccess>? = constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(accessId, granted, mask, null)
            } else {
                // Looked up once with a String, a primitive boolean, the int mask and the marker,
                // in the same order as the newInstance arguments.
                val newConstructor: Constructor<RemoteUserAccess> =
                    RemoteUserAccess::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = newConstructor
                newConstructor.newInstance(accessId, granted, mask, null)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteUserAccess?,
    ) {
        val value: RemoteUserAccess = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Both keys are written on every call, in options order, and access_id goes out even when
        // null.
        writer.beginObject()
        writer.name("access_id")
        nullableStringAdapter.toJson(writer, value.accessId)
        writer.name("granted")
        booleanAdapter.toJson(writer, value.granted)
        writer.endObject()
    }
}
