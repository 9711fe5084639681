/*
 * Moshi model of the "configuration" block, where every absent key falls back to null through its
 * default, and ConfigurationRepository copies only adBannerRefreshInterval and pushChannels into
 * the cached Configuration.
 */
package com.bravevan.data.restructure.remote.response.configuration.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * adBannerRefreshInterval is kept as text here, so any conversion to a number happens where it is
 * used, and adInriverAfter is the only numeric field.
 */
@JsonClass(generateAdapter = true)
data class RemoteConfiguration(
    @Json(name = "ad_affiliate_abr")
    val adAffiliateAbr: String? = null,
    @Json(name = "ad_approach")
    val adApproach: String? = null,
    @Json(name = "ad_banner_refresh_interval")
    val adBannerRefreshInterval: String? = null,
    @Json(name = "ad_inriver_after")
    val adInriverAfter: Int? = null,
    @Json(name = "ad_netwrok_id")
    val adNetworkId: String? = null,
    val affiliate: String? = null,
    @Json(name = "app_name")
    val appName: String? = null,
    @Json(name = "feedback_address")
    val feedbackAddress: String? = null,
    @Json(name = "omniture_appname")
    val omnitureAppName: String? = null,
    @Json(name = "push_channels")
    val pushChannels: List<String>? = null
)
