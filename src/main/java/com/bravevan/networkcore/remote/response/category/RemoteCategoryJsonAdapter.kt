/*
 * Reads and writes RemoteCategory as a JSON object, mapping _id to id and children to
 * subCategories. fromJson walks the names once, matches each against the options table and hands
 * the value to a typed adapter, then builds the object after endObject, so keys may come in any
 * order. Only _id and children are required and non-null; name, display_name, navigation and url
 * may be absent or null. Because children is a list of RemoteCategory, nested categories are read
 * through whatever adapter Moshi resolves for that same type.
 */
package com.bravevan.networkcore.remote.response.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RemoteCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteCategory>() {
    /**
     * Order matters: selectName returns a position in this list, so 0 is _id through 5 for url,
     * matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("_id", "name", "display_name", "navigation", "children", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * One adapter serves name, display_name and url, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val nullableRemoteCategoryNavigationAdapter: JsonAdapter<RemoteCategoryNavigation?> =
        moshi.adapter(
            RemoteCategoryNavigation::class.java,
            emptySet(),
            "navigation",
        )

    /**
     * Elements go back through Moshi, so each child category is read by the adapter registered for
     * RemoteCategory.
     */
    private val listOfRemoteCategoryAdapter: JsonAdapter<List<RemoteCategory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RemoteCategory::class.java,
            ),
            emptySet(),
            "subCategories",
        )

    override fun fromJson(reader: JsonReader): RemoteCategory {
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var navigation: RemoteCategoryNavigation? = null
        var subCategories: List<RemoteCategory>? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for _id fails at once; an absent _id fails later, when the
                    // object is built.
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "_id",
                            reader,
                        )
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    navigation = nullableRemoteCategoryNavigationAdapter.fromJson(reader)
                }
                4 -> {
                    // An empty array gives an empty list, but a null value throws.
                    subCategories =
                        listOfRemoteCategoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "subCategories",
                                "children",
                                reader,
                            )
                }
                5 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"_id":"a","children":[]} yields id "a", an empty subCategories list and null
        // for every other field; leaving out children throws a missing-property error.
        return RemoteCategory(
            id = id ?: throw Util.missingProperty("id", "_id", reader),
            name = name,
            displayName = displayName,
            navigation = navigation,
            subCategories = subCategories ?: throw Util.missingProperty("subCategories", "children", reader),
            url = url,
        )
    }

    /**
     * Writes every key even when its value is null; whether null entries appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RemoteCategory?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("navigation")
        nullableRemoteCategoryNavigationAdapter.toJson(writer, value_.navigation)
        writer.name("children")
        listOfRemoteCategoryAdapter.toJson(writer, value_.subCategories)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 + 14 + 1 characters of the text appended below.
     */
    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("RemoteCategory").append(')')
        }
}
