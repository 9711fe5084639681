/*
 * Converts JSON objects to and from RemoteTopic with Moshi, mapping the keys "_id", "uid", "name"
 * and "score" onto id, uid, name and score. fromJson clears one bit of mask0 for each key it
 * reads. When all four keys were seen, it calls the plain constructor. Otherwise it uses a
 * reflected constructor that receives the mask and is cached in constructorRef. toJson writes the
 * four keys back in the same order.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteTopicJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteTopic>() {

    /**
     * selectName returns the position in this list, which is why "_id" lands in branch 0 and sets
     * id. Bits 0 to 3 follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "uid", "name", "score")

    /**
     * Shared by id, uid and name, all of which accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "score")

    @Volatile
    private var constructorRef: Constructor<RemoteTopic>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("RemoteTopic").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteTopic? {
        // Each bit is cleared once its property has been read from the JSON.
        var mask0 = -1
        var id: String? = null
        var uid: String? = null
        var name: String? = null
        // If "score" never appears, bit 3 stays set and the constructor applies score's declared
        // default, ignoring this 0.0.
        var score: Double? = 0.0
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // Unlike the string fields, a JSON null for score is rejected with an
                    // exception that names the property and the reader's path.
                    score = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "score",
                        "score",
                        reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()

        // Clearing all four bits gives 0xfffffff0. For example, a payload without "uid" leaves
        // 0xfffffff2 and takes the reflected path.
        return if (mask0 == 0xfffffff0.toInt()) {

            RemoteTopic(
                id = id,
                uid = uid,
                name = name,
                score = score!!
            )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<RemoteTopic> = this.constructorRef ?: RemoteTopic::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

            // The argument order must match the constructor looked up above: the four properties,
            // then the mask, then null for the marker.
            localConstructor.newInstance(
                id,
                uid,
                name,
                score,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoteTopic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // id is written under "_id", matching the name that fromJson expects, so the output can be
        // read back.
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("score")
        doubleAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
