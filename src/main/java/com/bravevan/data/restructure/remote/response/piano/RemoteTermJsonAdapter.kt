/*
 * Converts between JSON objects and RemoteTerm values with Moshi. fromJson walks the object's keys
 * and hands each known key to a child adapter, skipping unknown ones. It also records in a bit
 * mask which of the seven properties appeared. toJson writes all seven keys back in a fixed order.
 * When every key was present, the primary constructor is called directly; otherwise a Kotlin
 * defaults constructor supplies declared defaults for the absent ones, and that constructor is
 * looked up by reflection once and cached in constructorRef.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteTerm>() {
    /**
     * Key order fixes the indices selectName returns in fromJson, and each index matches a mask
     * bit: term_id is index 0 and bit 0, create_date is index 6 and bit 6.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "term_id",
            "aid",
            "resource",
            "type",
            "name",
            "description",
            "create_date",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "termId",
        )

    private val nullableRemoteResourceAdapter: JsonAdapter<RemoteResource?> =
        moshi.adapter(
            RemoteResource::class.java,
            emptySet(),
            "resource",
        )

    /**
     * A non-null Float adapter: create_date must hold a number, and a null result is rejected in
     * fromJson.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.java,
            emptySet(),
            "createDate",
        )

    /**
     * Holds the defaults constructor after the first partial object is built; Volatile makes the
     * cached reference visible across threads, and concurrent first calls may each look it up and
     * store it.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteTerm>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteTerm)"

    override fun fromJson(reader: JsonReader): RemoteTerm {
        var termId: String? = null
        var aid: String? = null
        var resource: RemoteResource? = null
        var type: String? = null
        var name: String? = null
        var description: String? = null
        // 0f only fills the slot: if create_date is absent, bit 6 stays set and the defaults
        // constructor replaces it with RemoteTerm's own default.
        var createDate: Float? = 0f
        // Starts with all bits set, and each key read clears its bit, so any bit still set marks a
        // property to default. A repeated key clears the same bit again and the later value wins.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so null is stored instead of the
                    // declared default.
                    termId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    aid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    resource = nullableRemoteResourceAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    createDate = floatAdapter.fromJson(reader)
                    if (createDate == null) {
                        // A missing create_date is allowed, but a null one aborts the parse with a
                        // JsonDataException naming both the property and the JSON key.
                        throw Util.unexpectedNull(
                            "createDate",
                            "create_date",
                            reader,
                        )
                    }
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }

        reader.endObject()

        // 0xffffff80 is the mask with bits 0 to 6 cleared, meaning all seven keys were read. If
        // only term_id and create_date are present, the mask is 0xffffffbe, so the reflective path
        // runs and defaults the other five properties.
        return if (mask == 0xffffff80.toInt()) {
            RemoteTerm(
                termId = termId,
                aid = aid,
                resource = resource,
                type = type,
                name = name,
                description = description,
                createDate = createDate!!,
            )
        } else {
            val localConstructor: Constructor<RemoteTerm>? = constructorRef
            if (localConstructor != null) {
                localConstructor.newInstance(
                    termId,
                    aid,
                    resource,
                    type,
                    name,
                    description,
                    createDate,
                    mask,
                    null,
                )
            } else {
                // The parameter list matches the defaults constructor: the seven property types,
                // the int mask and the marker, which is passed as null in newInstance.
                val newConstructor: Constructor<RemoteTerm> =
                    RemoteTerm::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        RemoteResource::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Float::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = newConstructor
                newConstructor.newInstance(
                    termId,
                    aid,
                    resource,
                    type,
                    name,
                    description,
                    createDate,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RemoteTerm?,
    ) {
        val value: RemoteTerm = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All seven keys are written, nullable ones included, in the same order as options.
        writer.beginObject()
        writer.name("term_id")
        nullableStringAdapter.toJson(writer, value.termId)
        writer.name("aid")
        nullableStringAdapter.toJson(writer, value.aid)
        writer.name("resource")
        nullableRemoteResourceAdapter.toJson(writer, value.resource)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("create_date")
        floatAdapter.toJson(writer, value.createDate)
        writer.endObject()
    }
}
