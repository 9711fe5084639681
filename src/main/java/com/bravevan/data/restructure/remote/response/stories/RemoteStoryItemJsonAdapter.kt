/*
 * Converts RemoteStoryItem objects to and from JSON objects with snake_case keys, and the item's
 * fields can hold further story items and lists of them. The options table fixes an index for each
 * key. fromJson reads each value with one of the cached adapters into a local variable and clears
 * that key's bit in one of two masks. When every key was seen, it calls the primary constructor
 * directly. Otherwise it calls a constructor that applies parameter defaults and is found by
 * reflection and cached in constructorRef. toJson writes the same keys in the same order, so the
 * two key spellings must stay in step.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Moshi instance is only used while the adapter is built, to resolve the delegate adapters
 * below; none of them is looked up again during reading or writing.
 */
class RemoteStoryItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteStoryItem>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match both the
     * when branches in fromJson and the bit each branch clears: index n below 32 clears bit n of
     * mask0, and index 32 or 33 clears bit n - 32 of mask1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "_id", "label", "type", "url", "headline", "headlines",
        "summary", "published_date", "display_date", "authors", "is_premium", "tags", "image",
        "additional_properties", "promo_items", "raw_oembed", "content", "caption", "content_elements", "items",
        "subtitle", "credits", "taxonomy", "lead_item", "secondary_items", "auto_items", "description",
        "publish_date", "cta_headline", "cta_url", "website_url", "first_publish_date", "last_updated_date"
    )

    /**
     * The same String adapter is used for every string field, not only id; the last argument only
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    /**
     * label is typed Any, so Moshi's standard Object adapter decides its shape at read time, for
     * example a string, a number read as Double, a list or a map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, emptySet(), "label"
    )

    private val nullableRemoteStoryItemTypeAdapter: JsonAdapter<RemoteStoryItemType?> = moshi.adapter(
        RemoteStoryItemType::class.java, emptySet(), "type"
    )

    private val nullableRemoteStoryHeadlineAdapter: JsonAdapter<RemoteStoryHeadline?> = moshi.adapter(
        RemoteStoryHeadline::class.java, emptySet(), "headlines"
    )

    /**
     * The authors and tags fields both use this one adapter, built from an explicit List<String>
     * parameterized type because a class literal alone cannot carry the element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "authors"
    )

    /**
     * The boxed Boolean type is used so that a JSON null for is_premium can become a Kotlin null
     * instead of needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isPremium"
    )

    private val nullableRemoteStoryImagesAdapter: JsonAdapter<RemoteStoryImages?> = moshi.adapter(
        RemoteStoryImages::class.java, emptySet(), "image"
    )

    private val nullableRemoteStoryAdditionalPropertiesAdapter: JsonAdapter<RemoteStoryAdditionalProperties?> =
        moshi.adapter(RemoteStoryAdditionalProperties::class.java, emptySet(), "additionalProperties")

    private val nullableRemoteStoryPromoItemsAdapter: JsonAdapter<RemoteStoryPromoItems?> = moshi.adapter(
        RemoteStoryPromoItems::class.java, emptySet(), "promoItems"
    )

    private val nullableRemoteStoryEmbedAdapter: JsonAdapter<RemoteStoryEmbed?> = moshi.adapter(
        RemoteStoryEmbed::class.java, emptySet(), "embed"
    )

    /**
     * Used for content_elements, items, secondary_items and auto_items. Each element is read by
     * whatever adapter Moshi resolves for RemoteStoryItem, so nested items can repeat the same
     * object structure to any depth.
     */
    private val nullableListOfRemoteStoryItemAdapter: JsonAdapter<List<RemoteStoryItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RemoteStoryItem::class.java), emptySet(), "elements"
    )

    private val nullableRemoteStoryItemCreditsAdapter: JsonAdapter<RemoteStoryItemCredits?> = moshi.adapter(
        RemoteStoryItemCredits::class.java, emptySet(), "credits"
    )

    private val nullableRemoteTaxonomyAdapter: JsonAdapter<RemoteTaxonomy?> = moshi.adapter(
        RemoteTaxonomy::class.java, emptySet(), "taxonomy"
    )

    /**
     * Handles lead_item, which is a single nested story item of the same type as the one being
     * read.
     */
    private val nullableRemoteStoryItemAdapter: JsonAdapter<RemoteStoryItem?> = moshi.adapter(
        RemoteStoryItem::class.java, emptySet(), "leadItem"
    )

    private val nullableRemoteStoryDescriptionAdapter: JsonAdapter<RemoteStoryDescription?> = moshi.adapter(
        RemoteStoryDescription::class.java, emptySet(), "description"
    )
    /**
     * Filled on the first fromJson call that lacks at least one key. Two threads may both find it
     * null and each look up the constructor; the later write only replaces the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteStoryItem>? = null

    /**
     * Returns a fixed label naming the target type. It describes the adapter, not any parsed
     * value.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RemoteStoryItem").append(')')
    }

    /**
     * Expects the reader to be positioned at a JSON object. It reads the object to its end and
     * always returns an item, even when the object is empty.
     */
    override fun fromJson(reader: JsonReader): RemoteStoryItem {
        reader.beginObject()
        // Every field starts as null, so a key that is present with a JSON null value and a key
        // that is missing give the same local value. Only the masks tell the two cases apart.
        var id: String? = null
        var _id: String? = null
        var label: Any? = null
        var type: RemoteStoryItemType? = null
        var url: String? = null
        var headline: String? = null
        var headlines: RemoteStoryHeadline? = null
        var summary: String? = null
        var publishedDate: String? = null
        var displayDate: String? = null
        var authors: List<String>? = null
        var isPremium: Boolean? = null
        var tags: List<String>? = null
        var image: RemoteStoryImages? = null
        var additionalProperties: RemoteStoryAdditionalProperties? = null
        var promoItems: RemoteStoryPromoItems? = null
        var embed: RemoteStoryEmbed? = null
        var content: String? = null
        var caption: String? = null
        var elements: List<RemoteStoryItem>? = null
        var items: List<RemoteStoryItem>? = null
        var subtitle: String? = null
        var credits: RemoteStoryItemCredits? = null
        var taxonomy: RemoteTaxonomy? = null
        var leadItem: RemoteStoryItem? = null
        var secondaryItems: List<RemoteStoryItem>? = null
        var autoItems: List<RemoteStoryItem>? = null
        var description: RemoteStoryDescription? = null
        var publishDate: String? = null
        var ctaHeadline: String? = null
        var ctaUrl: String? = null
        var websiteUrl: String? = null
        var firstPublishDate: String? = null
        var lastUpdatedDate: String? = null
        // All bits start set, meaning "not seen, use the default". Each key that is read clears
        // its bit. For example, an object with only id and url ends with mask0 = -1 and ~0x1 and
        // ~0x10 = 0xFFFFFFEE, and mask1 stays -1.
        var mask0 = -1
        var mask1 = -1

        // If a key appears twice, the later value overwrites the earlier one. Its bit was already
        // cleared, so the masks are unchanged.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is dropped together with its value, whatever that
                    // value's shape, so unknown keys never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed to the constructor rather than replaced by the parameter's default.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    _id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    label = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    type = nullableRemoteStoryItemTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    headlines = nullableRemoteStoryHeadlineAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    publishedDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    displayDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    authors = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isPremium = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    tags = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    image = nullableRemoteStoryImagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    additionalProperties = nullableRemoteStoryAdditionalPropertiesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    promoItems = nullableRemoteStoryPromoItemsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    // The raw_oembed key fills the embed field. This rename must match the key
                    // written in toJson.
                    embed = nullableRemoteStoryEmbedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    content = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    // The content_elements key fills the elements field.
                    elements = nullableListOfRemoteStoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    items = nullableListOfRemoteStoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    credits = nullableRemoteStoryItemCreditsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    taxonomy = nullableRemoteTaxonomyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    leadItem = nullableRemoteStoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    secondaryItems = nullableListOfRemoteStoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    autoItems = nullableListOfRemoteStoryItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    description = nullableRemoteStoryDescriptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    publishDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    ctaHeadline = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    ctaUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    websiteUrl = nullableStringAdapter.fromJson(reader)
                    // Int.MAX_VALUE is 0x7FFFFFFF, which is the inverse of 0x80000000, so this
                    // clears bit 31, the last bit of mask0.
                    mask0 = mask0 and Int.MAX_VALUE
                }
                // The 33rd and 34th keys no longer fit in one Int, so their bits live in mask1,
                // starting again from bit 0.
                32 -> {
                    firstPublishDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    lastUpdatedDate = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
            }
        }
        // This must run before the object is built, so that an unclosed or malformed object fails
        // here rather than after construction.
        reader.endObject()
        // mask0 is 0 only when all 32 of its keys were seen. 0xFFFFFFFC is -4, meaning only bits 0
        // and 1 of mask1 are cleared. Together these mean every key was present, so no default is
        // needed and the plain constructor can be called without reflection.
        if (mask0 == 0 && mask1 == 0xFFFFFFFC.toInt()) {
            // Named arguments keep this call correct even if the primary constructor's parameter
            // order differs from the options order.
            return RemoteStoryItem(
                id = id,
                _id = _id,
                label = label,
                type = type,
                url = url,
                headline = headline,
                headlines = headlines,
                summary = summary,
                publishedDate = publishedDate,
                displayDate = displayDate,
                authors = authors,
                isPremium = isPremium,
                tags = tags,
                image = image,
                additionalProperties = additionalProperties,
                promoItems = promoItems,
                embed = embed,
                content = content,
                caption = caption,
                elements = elements,
                items = items,
                subtitle = subtitle,
                credits = credits,
                taxonomy = taxonomy,
                leadItem = leadItem,
                secondaryItems = secondaryItems,
                autoItems = autoItems,
                description = description,
                publishDate = publishDate,
                ctaHeadline = ctaHeadline,
                ctaUrl = ctaUrl,
                websiteUrl = websiteUrl,
                firstPublishDate = firstPublishDate,
                lastUpdatedDate = lastUpdatedDate
            )
        } else {
            // At least one key was missing. Kotlin's defaults-applying constructor takes every
            // parameter, then the masks, then a marker. For each set bit it ignores the passed
            // value and uses that parameter's default instead.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameter types must match RemoteStoryItem's primary constructor exactly and
                // in order. They are followed by one Int mask per 32 parameters (two here, for 34
                // parameters) and the marker type. List is given without its element type because
                // reflection sees erased types, and Boolean is boxed to match a nullable
                // parameter.
                localConstructor = RemoteStoryItem::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Any::class.java, RemoteStoryItemType::class.java,
                    String::class.java, String::class.java, RemoteStoryHeadline::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
                    List::class.java, RemoteStoryImages::class.java, RemoteStoryAdditionalProperties::class.java,
                    RemoteStoryPromoItems::class.java, RemoteStoryEmbed::class.java, String::class.java, String::class.java,
                    List::class.java, List::class.java, String::class.java, RemoteStoryItemCredits::class.java,
                    RemoteTaxonomy::class.java, RemoteStoryItem::class.java, List::class.java, List::class.java,
                    RemoteStoryDescription::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The constructor is cached so that later reads with missing keys skip the
                // reflective lookup.
                this.constructorRef = localConstructor
            }
            // Arguments are passed by position, so they must follow the same order as the
            // parameter types above. Any exception thrown inside the constructor reaches the
            // caller wrapped by reflection, not directly.
            return localConstructor!!.newInstance(
                /* 0 id */ id,
                /* 1 _id */ _id,
                /* 2 label */ label,
                /* 3 type */ type,
                /* 4 url */ url,
                /* 5 headline */ headline,
                /* 6 headlines */ headlines,
                /* 7 summary */ summary,
                /* 8 publishedDate */ publishedDate,
                /* 9 displayDate */ displayDate,
                /* 10 authors */ authors,
                /* 11 isPremium */ isPremium,
                /* 12 tags */ tags,
                /* 13 image */ image,
                /* 14 additionalProperties */ additionalProperties,
                /* 15 promoItems */ promoItems,
                /* 16 embed */ embed,
                /* 17 content */ content,
                /* 18 caption */ caption,
                /* 19 elements */ elements,
                /* 20 items */ items,
                /* 21 subtitle */ subtitle,
                /* 22 credits */ credits,
                /* 23 taxonomy */ taxonomy,
                /* 24 leadItem */ leadItem,
                /* 25 secondaryItems */ secondaryItems,
                /* 26 autoItems */ autoItems,
                /* 27 description */ description,
                /* 28 publishDate */ publishDate,
                /* 29 ctaHeadline */ ctaHeadline,
                /* 30 ctaUrl */ ctaUrl,
                /* 31 websiteUrl */ websiteUrl,
                /* 32 firstPublishDate */ firstPublishDate,
                /* 33 lastUpdatedDate */ lastUpdatedDate,
                mask0,
                mask1,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all 34 keys every time, including those whose value is null. With Moshi's JsonWriter,
     * a name followed by a null is left out of the output unless the writer has serializeNulls
     * enabled.
     */
    override fun toJson(writer: JsonWriter, value_: RemoteStoryItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key spellings written here must be the same as those in options, otherwise a written
        // item cannot be read back into the same fields.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_._id)
        writer.name("label")
        nullableAnyAdapter.toJson(writer, value_.label)
        writer.name("type")
        nullableRemoteStoryItemTypeAdapter.toJson(writer, value_.type)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("headlines")
        nullableRemoteStoryHeadlineAdapter.toJson(writer, value_.headlines)
        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)
        writer.name("published_date")
        nullableStringAdapter.toJson(writer, value_.publishedDate)
        writer.name("display_date")
        nullableStringAdapter.toJson(writer, value_.displayDate)
        writer.name("authors")
        nullableListOfStringAdapter.toJson(writer, value_.authors)
        writer.name("is_premium")
        nullableBooleanAdapter.toJson(writer, value_.isPremium)
        writer.name("tags")
        nullableListOfStringAdapter.toJson(writer, value_.tags)
        writer.name("image")
        nullableRemoteStoryImagesAdapter.toJson(writer, value_.image)
        writer.name("additional_properties")
        nullableRemoteStoryAdditionalPropertiesAdapter.toJson(writer, value_.additionalProperties)
        writer.name("promo_items")
        nullableRemoteStoryPromoItemsAdapter.toJson(writer, value_.promoItems)
        // The embed field is written under raw_oembed and elements under content_elements below,
        // mirroring the renames in fromJson.
        writer.name("raw_oembed")
        nullableRemoteStoryEmbedAdapter.toJson(writer, value_.embed)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("content_elements")
        nullableListOfRemoteStoryItemAdapter.toJson(writer, value_.elements)
        writer.name("items")
        nullableListOfRemoteStoryItemAdapter.toJson(writer, value_.items)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("credits")
        nullableRemoteStoryItemCreditsAdapter.toJson(writer, value_.credits)
        writer.name("taxonomy")
        nullableRemoteTaxonomyAdapter.toJson(writer, value_.taxonomy)
        writer.name("lead_item")
        // A nested item and the lists that follow are written by Moshi's resolved RemoteStoryItem
        // adapter, so a deep tree of items is written by recursive calls.
        nullableRemoteStoryItemAdapter.toJson(writer, value_.leadItem)
        writer.name("secondary_items")
        nullableListOfRemoteStoryItemAdapter.toJson(writer, value_.secondaryItems)
        writer.name("auto_items")
        nullableListOfRemoteStoryItemAdapter.toJson(writer, value_.autoItems)
        writer.name("description")
        nullableRemoteStoryDescriptionAdapter.toJson(writer, value_.description)
        writer.name("publish_date")
        nullableStringAdapter.toJson(writer, value_.publishDate)
        writer.name("cta_headline")
        nullableStringAdapter.toJson(writer, value_.ctaHeadline)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("website_url")
        nullableStringAdapter.toJson(writer, value_.websiteUrl)
        writer.name("first_publish_date")
        nullableStringAdapter.toJson(writer, value_.firstPublishDate)
        writer.name("last_updated_date")
        nullableStringAdapter.toJson(writer, value_.lastUpdatedDate)
        // Closes the object that beginObject opened. A writer in the middle of a larger document
        // can then continue with its next value.
        writer.endObject()
    }
}
