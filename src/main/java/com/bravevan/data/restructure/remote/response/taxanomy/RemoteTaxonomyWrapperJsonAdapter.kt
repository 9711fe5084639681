/*
 * Converts JSON objects to and from RemoteTaxonomyWrapper with Moshi, passing the "taxonomy" value
 * to a Moshi-supplied adapter in both directions. fromJson records in a bit mask whether that key
 * appeared. If it did not, the wrapper is built through a reflected constructor that takes the
 * mask, and that constructor is cached after its first lookup.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteTaxonomyWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteTaxonomyWrapper>() {

    /**
     * selectName returns 0 for "taxonomy" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taxonomy")

    private val nullableRemoteTaxonomyAdapter: JsonAdapter<RemoteTaxonomy?> =
        moshi.adapter(
            RemoteTaxonomy::class.java, emptySet(),
            "taxonomy"
        )

    @Volatile
    private var constructorRef: Constructor<RemoteTaxonomyWrapper>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RemoteTaxonomyWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteTaxonomyWrapper? {
        // Each bit is cleared once its property has been read from the JSON.
        var mask0 = -1
        var taxonomy: RemoteTaxonomy? = null
        reader.beginObject()

        loop@ while (reader.hasNext()) {
            // A repeated "taxonomy" key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    taxonomy = nullableRemoteTaxonomyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe means bit 0 was cleared, so the key was present. That holds even if its value
        // was a JSON null, and in that case the plain constructor is used.
        return if (mask0 == 0xfffffffe.toInt()) {

            RemoteTaxonomyWrapper(
                taxonomy = taxonomy)
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<RemoteTaxonomyWrapper> = this.constructorRef ?: RemoteTaxonomyWrapper::class.java.getDeclaredConstructor(RemoteTaxonomy::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // With bit 0 still set in mask0, the constructor uses taxonomy's default. The trailing
            // null fills the marker parameter.
            localConstructor.newInstance(taxonomy, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: RemoteTaxonomyWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("taxonomy")
        nullableRemoteTaxonomyAdapter.toJson(writer, value.taxonomy)
        writer.endObject()
    }
}
