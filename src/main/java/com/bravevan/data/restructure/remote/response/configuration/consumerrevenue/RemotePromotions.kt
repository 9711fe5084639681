/*
 * Moshi model of a promotion's display copy: two button labels with their actions, two headers,
 * two body texts and an id.
 */
package com.bravevan.data.restructure.remote.response.configuration.consumerrevenue

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Each plain key and its numbered twin, such as "button_text" and "button1_text", map to separate
 * properties, the "id" key is exposed as nameId, and all of them default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class RemotePromotions(
    @Json(name = "button1_text")
    val button1Text: String? = null,
    @Json(name = "button1_action")
    val button1Action: String? = null,
    @Json(name = "button_text")
    val buttonText: String? = null,
    @Json(name = "button_action")
    val buttonAction: String? = null,
    @Json(name = "header_text1")
    val headerText1: String? = null,
    @Json(name = "header_text")
    val headerText: String? = null,
    @Json(name = "body_text")
    val bodyText: String? = null,
    @Json(name = "body_text1")
    val bodyText1: String? = null,
    @Json(name = "id")
    val nameId: String? = null
)
