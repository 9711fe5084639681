/*
 * Reads RemoteTaxonomy values from JSON objects and writes them back, using Moshi. Six of the keys
 * hold arrays, which are read through list adapters built from element types, and one holds a
 * nested primary section object. fromJson dispatches each key by its index in the options table
 * and marks present keys in a bitmask. It then either calls the constructor directly, when all
 * seven keys appeared, or calls the cached reflective constructor that supplies defaults. toJson
 * emits the seven keys in option order.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy
 */
class RemoteTaxonomyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteTaxonomy>() {
    @Volatile
    private var constructorRef: Constructor<RemoteTaxonomy>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteTaxonomy)"

    /**
     * selectName gives the position of the key in this list, and fromJson branches on that number.
     * Reordering the list without renumbering the branches would put arrays into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topics",
        "auxiliaries",
        "named_entities",
        "tags",
        "keywords",
        "sections",
        "primary_section",
    )

    /**
     * Types.newParameterizedType builds the List<RemoteTopic> type, so Moshi returns an adapter
     * that reads a JSON array and converts each element through the RemoteTopic adapter.
     */
    private val nullableListOfRemoteTopicAdapter: JsonAdapter<List<RemoteTopic>?> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                RemoteTopic::class.java
        ), setOf<Annotation>(), "topics")

    private val nullableListOfRemoteAuxiliariesAdapter: JsonAdapter<List<RemoteAuxiliaries>?> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                RemoteAuxiliaries::class.java
        ), setOf<Annotation>(), "auxiliaries")

    private val nullableListOfRemoteNamedEntitiesAdapter: JsonAdapter<List<RemoteNamedEntities>?> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                RemoteNamedEntities::class.java
        ), setOf<Annotation>(), "namedEntities")

    private val nullableListOfRemoteTagAdapter: JsonAdapter<List<RemoteTag>?> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                RemoteTag::class.java
        ), setOf<Annotation>(), "tags")

    /**
     * The label "keyword" matches the property name, while the JSON key is "keywords".
     */
    private val nullableListOfRemoteKeywordsAdapter: JsonAdapter<List<RemoteKeywords>?> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                RemoteKeywords::class.java
        ), setOf<Annotation>(), "keyword")

    private val nullableListOfRemoteSectionsAdapter: JsonAdapter<List<RemoteSections>?> = moshi.adapter(
        Types.newParameterizedType(
                List::class.java,
                RemoteSections::class.java
        ), setOf<Annotation>(), "sections")

    /**
     * Unlike the other six properties, primary_section is read as a single object rather than as a
     * list.
     */
    private val nullableRemotePrimarySectionAdapter: JsonAdapter<RemotePrimarySection?> =
        moshi.adapter(RemotePrimarySection::class.java, setOf(), "primarySection")

    override fun fromJson(reader: JsonReader): RemoteTaxonomy {
        // Seven properties use bits 0 to 6. Each key that is read clears its bit, so bits left set
        // mark the properties that need defaults.
        var mask0 = -1
        var topics: List<RemoteTopic>? = null
        var auxiliaries: List<RemoteAuxiliaries>? = null
        var namedEntities: List<RemoteNamedEntities>? = null
        var tags: List<RemoteTag>? = null
        var keyword: List<RemoteKeywords>? = null
        var sections: List<RemoteSections>? = null
        var primarySection: RemotePrimarySection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty JSON array gives an empty list. An explicit null also clears the
                    // bit and stores null, while a missing key leaves the property to its default.
                    topics = nullableListOfRemoteTopicAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    auxiliaries = nullableListOfRemoteAuxiliariesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    namedEntities = nullableListOfRemoteNamedEntitiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    tags = nullableListOfRemoteTagAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    keyword = nullableListOfRemoteKeywordsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sections = nullableListOfRemoteSectionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    primarySection = nullableRemotePrimarySectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the seven low bits cleared, which means every key was present.
        if (mask0 == 0xffffff80.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RemoteTaxonomy(
                topics = topics,
                auxiliaries = auxiliaries,
                namedEntities = namedEntities,
                tags = tags,
                keyword = keyword,
                sections = sections,
                primarySection = primarySection
            )
        }
        else {
            // Example: JSON holding only "topics" and "primary_section" clears bits 0 and 6, which
            // gives mask0 0xffffffbe. The five list parameters then take their defaults through
            // this constructor. Every list parameter is looked up as List::class.java because
            // generic element types do not appear in the constructor signature.
            val localConstructor: Constructor<RemoteTaxonomy> = this.constructorRef ?:
                RemoteTaxonomy::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java, List::class.java, RemotePrimarySection::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                }
            // The arguments follow the parameter order of the lookup above: seven values, then the
            // mask, then null for the marker.
            return localConstructor.newInstance(
                topics,
                auxiliaries,
                namedEntities,
                tags,
                keyword,
                sections,
                primarySection,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteTaxonomy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null lists and a null primary section go through the nullable adapters, so whether those
        // keys appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("topics")
        nullableListOfRemoteTopicAdapter.toJson(writer, value_.topics)
        writer.name("auxiliaries")
        nullableListOfRemoteAuxiliariesAdapter.toJson(writer, value_.auxiliaries)
        writer.name("named_entities")
        nullableListOfRemoteNamedEntitiesAdapter.toJson(writer, value_.namedEntities)
        writer.name("tags")
        nullableListOfRemoteTagAdapter.toJson(writer, value_.tags)
        writer.name("keywords")
        nullableListOfRemoteKeywordsAdapter.toJson(writer, value_.keyword)
        writer.name("sections")
        nullableListOfRemoteSectionsAdapter.toJson(writer, value_.sections)
        writer.name("primary_section")
        nullableRemotePrimarySectionAdapter.toJson(writer, value_.primarySection)
        writer.endObject()
    }
}
