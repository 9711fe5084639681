/*
 * Reads and writes RemoteKeywords JSON objects with the keys "keyword", "frequency", "tag" and
 * "score", using Moshi adapters for String, Int and Double. fromJson records which keys appeared
 * in a bit mask. When all four appeared, it calls the primary constructor; otherwise it calls a
 * cached reflective constructor that applies the class's defaults to the missing properties.
 * Unlike the other properties, score may be absent but never null.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteKeywordsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteKeywords>() {
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "frequency", "tag",
            "score")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "keyword")

    /**
     * Uses the boxed Int type so that frequency can hold a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "frequency")

    /**
     * This adapter is non-null, which makes score the only property for which a JSON null is
     * rejected.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "score")

    @Volatile
    private var constructorRef: Constructor<RemoteKeywords>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RemoteKeywords").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteKeywords {
        var keyword: String? = null
        var frequency: Int? = null
        var tag: String? = null
        // 0.0 only fills the primitive constructor slot. If "score" is absent, its bit stays set
        // and the class default replaces this value.
        var score: Double? = 0.0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    keyword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    frequency = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    // A null result is turned into an exception by Util.unexpectedNull, which
                    // names the score field.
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
        // 0xfffffff0 has bits 0 to 3 cleared, meaning all four keys were read. In that case score
        // was assigned from the non-null adapter, so score!! cannot fail.
        if (mask0 == 0xfffffff0.toInt()) {
            return RemoteKeywords(
                keyword = keyword,
                frequency = frequency,
                tag = tag,
                score = score!!
            )
        } else {
            // For example, {"keyword":"a"} leaves mask0 at 0xfffffffe, so frequency, tag and score
            // take their defaults. The Double parameter is primitive, matching score's non-null
            // type.
            val localConstructor: Constructor<RemoteKeywords> = this.constructorRef ?:
                    RemoteKeywords::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaObjectType, String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                keyword,
                frequency,
                tag,
                score,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys in options order, and rejects a null instance instead of writing it as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteKeywords?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("frequency")
        nullableIntAdapter.toJson(writer, value_.frequency)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
