/*
 * Converts RemoteCategory to and from a JSON object with Moshi, mapping the JSON keys _id,
 * display_name and children onto the id, displayName and subCategories properties. Reading walks
 * the object's keys once and hands each value to a per-type adapter taken from the Moshi instance
 * at construction. The object is built only after endObject, when required fields can be checked.
 * Children go through a list adapter of RemoteCategory, so nested categories are parsed by
 * whatever adapter Moshi supplies for that type. Writing emits the keys in a fixed order.
 */
package com.bravevan.data.restructure.remote.response.category

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RemoteCategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RemoteCategory>() {
  /**
   * A key's position in this list is the case number selectName returns in fromJson, so reordering
   * the keys means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "name", "display_name",
      "navigation", "children", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableRemoteCategoryNavigationAdapter:
      JsonAdapter<RemoteCategoryNavigation?> = moshi.adapter(RemoteCategoryNavigation::class.java,
      emptySet(), "navigation")

  private val listOfRemoteCategoryAdapter: JsonAdapter<List<RemoteCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RemoteCategory::class.java),
      emptySet(), "subCategories")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RemoteCategory").append(')') }

  public override fun fromJson(reader: JsonReader): RemoteCategory {
    var id: String? = null
    var name: String? = null
    var displayName: String? = null
    var navigation: RemoteCategoryNavigation? = null
    var subCategories: List<RemoteCategory>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for an unlisted key without consuming it, so skipName and skipValue
      // drop the key and its value, and unknown fields never fail parsing.
      when (reader.selectName(options)) {
        // An explicit JSON null for _id, or for children below, throws unexpectedNull instead of
        // being stored.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "_id", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> displayName = nullableStringAdapter.fromJson(reader)
        3 -> navigation = nullableRemoteCategoryNavigationAdapter.fromJson(reader)
        4 -> subCategories = listOfRemoteCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subCategories", "children", reader)

        5 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys throw missingProperty here. For example, {"_id":"a"} fails for lack of
    // children, while {"_id":"a","children":[]} succeeds with null name, displayName, navigation
    // and url.
    return RemoteCategory(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        name = name,
        displayName = displayName,
        navigation = navigation,
        subCategories = subCategories ?:
            throw Util.missingProperty("subCategories", "children", reader),
        url = url
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RemoteCategory?): Unit {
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
}
