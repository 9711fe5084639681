/*
 * Moshi model of the "cr" block: a list of offers plus a single offer and a single promo, all
 * optional.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteConsumerRevenue(
    val offers: List<RemoteOffer>? = null,
    val offer: RemoteSingleOffer? = null,
    val promo: RemoteSinglePromo? = null
)
