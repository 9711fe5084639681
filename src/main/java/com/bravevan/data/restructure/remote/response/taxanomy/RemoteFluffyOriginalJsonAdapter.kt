/*
 * Converts JSON objects with keys such as "_id", "site" and "node_type" into RemoteFluffyOriginal
 * instances and back, passing each field to a Moshi adapter that is obtained once when this
 * adapter is constructed. fromJson walks the object's keys and stores each recognised value in a
 * local. It clears that key's bit in a mask and skips unknown keys. If every key was seen, it
 * calls the primary constructor. Otherwise it calls the constructor that fills in defaults, found
 * by reflection and cached in constructorRef, so absent keys take the class's declared defaults.
 * toJson writes all eleven keys in a fixed order.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RemoteFluffyOriginalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteFluffyOriginal>() {
    /**
     * The key order fixes the indices that selectName returns: "_id" is 0 and "node_type" is 10.
     * fromJson's when branches and mask bits follow this order, with bit n for index n, so
     * inserting or reordering a key means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "site", "_admin",
            "navigation", "name", "_website", "parent", "ancestors", "inactive", "order",
            "node_type")

    /**
     * Shared by the four String properties: id, name, website and nodeType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableRemoteSiteClassAdapter: JsonAdapter<RemoteSiteClass?> =
            moshi.adapter(RemoteSiteClass::class.java, emptySet(), "remoteSite")

    private val nullableRemoteAdminAdapter: JsonAdapter<RemoteAdmin?> =
            moshi.adapter(RemoteAdmin::class.java, emptySet(), "remoteAdmin")

    private val nullableRemoteNavigationAdapter: JsonAdapter<RemoteNavigation?> =
            moshi.adapter(RemoteNavigation::class.java, emptySet(), "remoteNavigation")

    private val nullableRemoteOriginalParentAdapter: JsonAdapter<RemoteOriginalParent?> =
            moshi.adapter(RemoteOriginalParent::class.java, emptySet(), "parentRemote")

    private val nullableRemoteAncestorsAdapter: JsonAdapter<RemoteAncestors?> =
            moshi.adapter(RemoteAncestors::class.java, emptySet(), "remoteAncestors")

    /**
     * Uses the boxed Boolean type so that a JSON null can be read as null instead of needing a
     * primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inactive")

    private val nullableRemoteOrderAdapter: JsonAdapter<RemoteOrder?> =
            moshi.adapter(RemoteOrder::class.java, emptySet(), "remoteOrder")

    @Volatile
    private var constructorRef: Constructor<RemoteFluffyOriginal>? = null

    /**
     * A capacity of 42 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 20 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RemoteFluffyOriginal").append(')')
    }

    override fun fromJson(reader: JsonReader): RemoteFluffyOriginal {
        var id: String? = null
        var remoteSite: RemoteSiteClass? = null
        var remoteAdmin: RemoteAdmin? = null
        var remoteNavigation: RemoteNavigation? = null
        var name: String? = null
        var website: String? = null
        var parentRemote: RemoteOriginalParent? = null
        var remoteAncestors: RemoteAncestors? = null
        var inactive: Boolean? = null
        var remoteOrder: RemoteOrder? = null
        var nodeType: String? = null
        // Starts with all 32 bits set and each recognised key clears its own bit, so any bit still
        // set among the low eleven means that key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, and clearing a bit
            // that is already cleared changes nothing.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here yields null and still clears the bit, so an explicit null
                    // replaces the class default, while a missing key keeps it.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    remoteSite = nullableRemoteSiteClassAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    remoteAdmin = nullableRemoteAdminAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    remoteNavigation = nullableRemoteNavigationAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    parentRemote = nullableRemoteOriginalParentAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    remoteAncestors = nullableRemoteAncestorsAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    inactive = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
                9 -> {
                    remoteOrder = nullableRemoteOrderAdapter.fromJson(reader)
                    mask0 = mask0 and (512.inv())
                }
                10 -> {
                    nodeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1024.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, which leaves the reader
                    // positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 is the mask with bits 0 to 10 all cleared, meaning all eleven keys were
        // present, so no defaults are needed and the primary constructor is called directly.
        if (mask0 == 0xfffff800.toInt()) {
            return RemoteFluffyOriginal(
                id = id,
                remoteSite = remoteSite,
                remoteAdmin = remoteAdmin,
                remoteNavigation = remoteNavigation,
                name = name,
                website = website,
                parentRemote = parentRemote,
                remoteAncestors = remoteAncestors,
                inactive = inactive,
                remoteOrder = remoteOrder,
                nodeType = nodeType
            )
        } else {
            // Looks up the constructor whose parameters are the eleven properties followed by an
            // Int mask and the marker, which substitutes the declared default for each parameter
            // whose bit is set. For example, a body with only "_id" and "name" clears bits 0 and
            // 4, giving 0xffffffee, so the other nine properties take their defaults.
            val localConstructor: Constructor<RemoteFluffyOriginal> = this.constructorRef ?:
                    RemoteFluffyOriginal::class.java.getDeclaredConstructor(String::class.java,
                    RemoteSiteClass::class.java, RemoteAdmin::class.java,
                    RemoteNavigation::class.java, String::class.java, String::class.java,
                    RemoteOriginalParent::class.java, RemoteAncestors::class.java,
                    Boolean::class.javaObjectType, RemoteOrder::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The arguments must match the types passed to getDeclaredConstructor above in order
            // and count, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                remoteSite,
                remoteAdmin,
                remoteNavigation,
                name,
                website,
                parentRemote,
                remoteAncestors,
                inactive,
                remoteOrder,
                nodeType,
                mask0,
                null
            )
        }
    }

    /**
     * Throws instead of writing JSON null for a null instance; callers that need null output wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RemoteFluffyOriginal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options. Whether a null property appears in
        // the output is decided by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("site")
        nullableRemoteSiteClassAdapter.toJson(writer, value_.remoteSite)
        writer.name("_admin")
        nullableRemoteAdminAdapter.toJson(writer, value_.remoteAdmin)
        writer.name("navigation")
        nullableRemoteNavigationAdapter.toJson(writer, value_.remoteNavigation)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("_website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.name("parent")
        nullableRemoteOriginalParentAdapter.toJson(writer, value_.parentRemote)
        writer.name("ancestors")
        nullableRemoteAncestorsAdapter.toJson(writer, value_.remoteAncestors)
        writer.name("inactive")
        nullableBooleanAdapter.toJson(writer, value_.inactive)
        writer.name("order")
        nullableRemoteOrderAdapter.toJson(writer, value_.remoteOrder)
        writer.name("node_type")
        nullableStringAdapter.toJson(writer, value_.nodeType)
        writer.endObject()
    }
}
