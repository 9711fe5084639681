/*
 * Moshi model of a promo's "basic" item, which keeps only its URL; that URL may be null.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteStoryPromoBasic(
    val url: String?
)
