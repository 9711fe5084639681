/*
 * Maps JSON objects with the keys "_id", "name", "type" and "score" to RemoteNamedEntities and
 * back, using Moshi's String and Double adapters. fromJson clears one mask bit for each recognised
 * key and skips unknown keys. It then calls the primary constructor when all four keys were
 * present, or otherwise a cached constructor that fills in defaults for the absent ones. score may
 * be missing but cannot be null.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteNamedEntitiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteNamedEntities>() {
    /**
     * Index order 0 to 3 matches the when branches below and the mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "type", "score")

    /**
     * Shared by id, name and type; because it is nullable, each of them accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "score")

    @Volatile
    private var constructorRef: Constructor<RemoteNamedEntities>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RemoteNamedEntities").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteNamedEntities {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        // 0.0 is only a placeholder for the primitive parameter. When "score" is absent, its bit
        // stays set and the class default is used instead.
        var score: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // A JSON null for score fails here, so whenever the key is present the result
                    // holds a real number.
                    score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score",
                            "score", reader)
                    mask0 = mask0 and (8.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 3 are all cleared, meaning every key appeared at least once.
        if (mask0 == 0xfffffff0.toInt()) {
            return RemoteNamedEntities(
                id = id,
                name = name,
                type = type,
                score = score!!
            )
        } else {
            // For example, {"name":"x","score":1.5} clears bits 1 and 3, giving 0xfffffff5, so id
            // and type fall back to their declared defaults.
            val localConstructor: Constructor<RemoteNamedEntities> = this.constructorRef ?:
                    RemoteNamedEntities::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Argument order must match the parameter types looked up above: the four properties,
            // then the mask, then null for the marker.
            return localConstructor.newInstance(
                id,
                name,
                type,
                score,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys in the same order as options, and rejects a null instance instead of
     * writing it.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteNamedEntities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
