/*
 * Converts between RemoteConfiguration and a JSON object with ten snake_case keys, using Moshi
 * delegate adapters resolved once in the constructor. fromJson streams the object and routes each
 * recognised key through options to a delegate. It records in a bitmask which keys appeared, then
 * builds the result either with the plain constructor or with a cached reflective constructor that
 * fills absent keys with their defaults. toJson writes the same ten keys, in option order, from
 * the object's properties. The key order in options, the when branches and the mask bits must stay
 * aligned.
 */
package com.bravevan.data.restructure.remote.response.configuration.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConfigurationJsonAdapter : JsonAdapter<RemoteConfiguration> {

    @Volatile
    private var constructorRef: Constructor<RemoteConfiguration>? = null

    /**
     * selectName returns a key's position in this list, so indexes 0 to 9 here decide both the
     * when branch and the mask bit that key clears. Reordering the list means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ad_affiliate_abr",
            "ad_approach", "ad_banner_refresh_interval", "ad_inriver_after", "ad_netwrok_id",
            "affiliate", "app_name", "feedback_address", "omniture_appname", "push_channels")

    /**
     * Shared by all eight String properties, even though it is requested under one property's
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Requested with the boxed Integer class so that a JSON null can be read as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>

    public constructor(moshi: Moshi) : super() {
        val types = emptySet<Annotation>()
        this.nullableStringAdapter = moshi.adapter(String::class.java,
                types, "adAffiliateAbr")
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType,
                types, "adInriverAfter")
        this.nullableListOfStringAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                String::class.java), types, "pushChannels")
    }

    override fun fromJson(reader: JsonReader): RemoteConfiguration? {
        // Every bit starts set. Each recognised key clears bit n for option n whatever its value,
        // so a bit still set after the loop means that key was absent.
        var _mask = -1
        var adAffiliateAbr: String? = null
        var adApproach: String? = null
        var adBannerRefreshInterval: String? = null
        var adInriverAfter: Int? = null
        var adNetworkId: String? = null
        var affiliate: String? = null
        var appName: String? = null
        var feedbackAddress: String? = null
        var omnitureAppName: String? = null
        var pushChannels: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, it is read again and the later value wins; its
            // bit is already clear.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adAffiliateAbr = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    adApproach = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    adBannerRefreshInterval = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }
                3 -> {
                    adInriverAfter = this.nullableIntAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffff7.toInt()
                }
                4 -> {
                    adNetworkId = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffef.toInt()
                }
                5 -> {
                    affiliate = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffdf.toInt()
                }
                6 -> {
                    appName = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffffbf.toInt()
                }
                7 -> {
                    feedbackAddress = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xffffff7f.toInt()
                }
                8 -> {
                    omnitureAppName = this.nullableStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffeff.toInt()
                }
                9 -> {
                    pushChannels = this.nullableListOfStringAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Ten keys clear the low ten bits, so 0xfffffc00 means every key appeared. Keys whose
        // value was JSON null pass null here instead of the property's default.
        if (_mask == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RemoteConfiguration(adAffiliateAbr = adAffiliateAbr,
                    adApproach = adApproach,
                    adBannerRefreshInterval = adBannerRefreshInterval,
                    adInriverAfter = adInriverAfter,
                    adNetworkId = adNetworkId,
                    affiliate = affiliate,
                    appName = appName,
                    feedbackAddress = feedbackAddress,
                    omnitureAppName = omnitureAppName,
                    pushChannels = pushChannels)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RemoteConfiguration> = this.constructorRef ?:
                    RemoteConfiguration::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed as the bitmask argument, where a set bit makes the constructor
            // use that parameter's default. Example: input holding only app_name leaves the mask
            // at 0xffffffbf, so appName comes from the JSON and the other nine parameters take
            // their defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(adAffiliateAbr,
                    adApproach,
                    adBannerRefreshInterval,
                    adInriverAfter,
                    adNetworkId,
                    affiliate,
                    appName,
                    feedbackAddress,
                    omnitureAppName,
                    pushChannels,
                    _mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfiguration?) {
        // Null is rejected outright; nullSafe() is the route for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written on each call, including null-valued ones. Whether a null is
        // actually emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ad_affiliate_abr")
        this.nullableStringAdapter.toJson(writer, value_.adAffiliateAbr)
        writer.name("ad_approach")
        this.nullableStringAdapter.toJson(writer, value_.adApproach)
        writer.name("ad_banner_refresh_interval")
        this.nullableStringAdapter.toJson(writer, value_.adBannerRefreshInterval)
        writer.name("ad_inriver_after")
        this.nullableIntAdapter.toJson(writer, value_.adInriverAfter)
        writer.name("ad_netwrok_id")
        this.nullableStringAdapter.toJson(writer, value_.adNetworkId)
        writer.name("affiliate")
        this.nullableStringAdapter.toJson(writer, value_.affiliate)
        writer.name("app_name")
        this.nullableStringAdapter.toJson(writer, value_.appName)
        writer.name("feedback_address")
        this.nullableStringAdapter.toJson(writer, value_.feedbackAddress)
        writer.name("omniture_appname")
        this.nullableStringAdapter.toJson(writer, value_.omnitureAppName)
        writer.name("push_channels")
        this.nullableListOfStringAdapter.toJson(writer, value_.pushChannels)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "RemoteConfiguration") + ")")
    }
}
