/*
 * Reads RemoteSections values from JSON objects and writes them back, using Moshi. fromJson walks
 * the object's keys and matches each one against the options table. It reads each matched value
 * through a shared nested adapter, records in a bitmask which properties appeared, and skips keys
 * it does not know. When all eleven keys were present it calls the constructor directly. Otherwise
 * it calls, by reflection, the constructor that fills absent properties with their Kotlin default
 * values, and keeps that constructor in constructorRef for later calls. toJson writes the same
 * eleven keys, in the same order, from a non-null value.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for com.bravevan.data.restructure.remote.response.taxanomy.RemoteSections
 */
class RemoteSectionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteSections>() {
    @Volatile
    private var constructorRef: Constructor<RemoteSections>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RemoteSections)"

    /**
     * selectName returns the position of the key in this list, so this order must match the
     * numbered branches in fromJson. Inserting a name in the middle would send values into the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "_website",
        "type",
        "version",
        "name",
        "description",
        "path",
        "parent_id",
        "parent",
        "additional_properties",
        "_website_section_id",
    )

    /**
     * This one String adapter serves every string property, even though its label is "id".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    private val nullableRemotePrimarySectionParentAdapter: JsonAdapter<RemotePrimarySectionParent?> =
        moshi.adapter(RemotePrimarySectionParent::class.java, setOf(), "parentRemote")

    private val nullableRemotePrimarySectionAdditionalPropertiesAdapter: JsonAdapter<RemotePrimarySectionAdditionalProperties?> =
        moshi.adapter(
            RemotePrimarySectionAdditionalProperties::class.java,
            setOf(),
            "additionalPropertiesRemote"
        )

    override fun fromJson(reader: JsonReader): RemoteSections {
        // Starts with all 32 bits set. Reading the key at option index i clears bit i, so any bit
        // still set among the low eleven marks a property that was missing from the JSON.
        var mask0 = -1
        var id: String? = null
        var website: String? = null
        var type: String? = null
        var version: String? = null
        var name: String? = null
        var sectionDescription: String? = null
        var path: String? = null
        var parentID: String? = null
        var parentRemote: RemotePrimarySectionParent? = null
        var additionalPropertiesRemote: RemotePrimarySectionAdditionalProperties? = null
        var websiteSectionID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a JSON null still clears its bit, so the property
                    // gets an explicit null instead of its default. A repeated key overwrites the
                    // earlier value.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    sectionDescription = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    parentID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    parentRemote = nullableRemotePrimarySectionParentAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    additionalPropertiesRemote = nullableRemotePrimarySectionAdditionalPropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    websiteSectionID = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing all eleven low bits leaves 0xfffff800, which means every key appeared and no
        // default values are needed.
        if (mask0 == 0xfffff800.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RemoteSections(
                id = id,
                website = website,
                type = type,
                version = version,
                name = name,
                sectionDescription = sectionDescription,
                path = path,
                parentID = parentID,
                parentRemote = parentRemote,
                additionalPropertiesRemote = additionalPropertiesRemote,
                websiteSectionID = websiteSectionID
            )
        }
        else {
            // Example: JSON holding only "_id" and "name" clears bits 0 and 4, which gives mask0
            // 0xffffffee. That fails the check above, so this constructor receives the mask and
            // fills the other nine parameters with their declared defaults. Its parameter list
            // repeats the primary constructor's, then adds the Int mask and the marker type.
            val localConstructor: Constructor<RemoteSections> = this.constructorRef ?:
            RemoteSections::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,  String::class.java, String::class.java,  RemotePrimarySectionParent::class.java,
                RemotePrimarySectionAdditionalProperties::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The final null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                website,
                type,
                version,
                name,
                sectionDescription,
                path,
                parentID,
                parentRemote,
                additionalPropertiesRemote,
                websiteSectionID,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteSections?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls. The nullable adapters pass nulls through, so
        // whether those keys appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("_website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value_.version)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.sectionDescription)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, value_.parentID)
        writer.name("parent")
        nullableRemotePrimarySectionParentAdapter.toJson(writer, value_.parentRemote)
        writer.name("additional_properties")
        nullableRemotePrimarySectionAdditionalPropertiesAdapter.toJson(writer, value_.additionalPropertiesRemote)
        writer.name("_website_section_id")
        nullableStringAdapter.toJson(writer, value_.websiteSectionID)
        writer.endObject()
    }
}
