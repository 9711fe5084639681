/*
 * Converts between RemoteConsumerRevenue and a JSON object with the keys offers, offer and promo,
 * passing each value to a delegate adapter resolved from Moshi in the constructor. fromJson skips
 * unknown keys and tracks in a bitmask which of the three keys appeared. It uses that mask to
 * choose between the plain constructor and the cached reflective defaults constructor. toJson
 * writes all three keys from the object's properties.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteConsumerRevenueJsonAdapter : JsonAdapter<RemoteConsumerRevenue> {

    /**
     * Holds the defaults constructor, filled on the first read that misses a key and reused after
     * that; concurrent first reads may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteConsumerRevenue>? = null

    /**
     * Each key's position here is the index selectName returns, which ties it to its when branch
     * and to its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offers", "offer", "promo")

    /**
     * Parses the whole list, delegating each element to whatever adapter Moshi supplies for
     * RemoteOffer.
     */
    private val nullableListOfRemoteOfferAdapter: JsonAdapter<List<RemoteOffer>?>

    private val nullableRemoteSingleOfferAdapter: JsonAdapter<RemoteSingleOffer?>

    private val nullableRemoteSinglePromoAdapter: JsonAdapter<RemoteSinglePromo?>

    public constructor(moshi: Moshi) : super() {
        val types = emptySet<Annotation>()
        this.nullableListOfRemoteOfferAdapter =
                moshi.adapter(Types.newParameterizedType(List::class.java,
                RemoteOffer::class.java), types, "offers")
        this.nullableRemoteSingleOfferAdapter = moshi.adapter(RemoteSingleOffer::class.java,
                types, "offer")
        this.nullableRemoteSinglePromoAdapter = moshi.adapter(RemoteSinglePromo::class.java,
                types, "promo")
    }

    override fun fromJson(reader: JsonReader): RemoteConsumerRevenue? {
        // All bits start set. Options 0, 1 and 2 clear bits 0, 1 and 2 when their key is seen,
        // even if its value is null.
        var _mask = -1
        var offers: List<RemoteOffer>? = null
        var offer: RemoteSingleOffer? = null
        var promo: RemoteSinglePromo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    offers = this.nullableListOfRemoteOfferAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffe.toInt()
                }
                1 -> {
                    offer = this.nullableRemoteSingleOfferAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffd.toInt()
                }
                2 -> {
                    promo = this.nullableRemoteSinglePromoAdapter.fromJson(reader)
                    _mask = _mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, meaning all three keys were present, so no
        // defaults are needed.
        if (_mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return RemoteConsumerRevenue(offers = offers,
                    `offer` = offer,
                    promo = promo)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RemoteConsumerRevenue> = this.constructorRef ?:
                    RemoteConsumerRevenue::class.java.getDeclaredConstructor(List::class.java,
                    RemoteSingleOffer::class.java, RemoteSinglePromo::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON holding only promo leaves the mask at 0xfffffffc, with bits 0 and 1
            // still set. So offers and offer take their declared defaults while promo is passed
            // through. The trailing null fills the marker parameter.
            return localConstructor.newInstance(offers,
                    offer,
                    promo,
                    _mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConsumerRevenue?) {
        // Throws on a null value; wrapping the adapter with nullSafe() is the way to accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the three keys in fixed order. Null-valued ones appear in the output only if the
        // writer serializes nulls.
        writer.beginObject()
        writer.name("offers")
        this.nullableListOfRemoteOfferAdapter.toJson(writer, value_.offers)
        writer.name("offer")
        this.nullableRemoteSingleOfferAdapter.toJson(writer, value_.offer)
        writer.name("promo")
        this.nullableRemoteSinglePromoAdapter.toJson(writer, value_.promo)
        writer.endObject()
    }

    override fun toString(): String {
        return (("GeneratedJsonAdapter(" + "RemoteConsumerRevenue") + ")")
    }
}
