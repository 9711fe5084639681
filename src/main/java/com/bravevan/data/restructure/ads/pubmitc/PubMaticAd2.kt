/*
 * Builds OpenWrap banner views. AdsUtils picks the ad unit id from the page type and section URL,
 * and the Google AdSize's width and height are copied into a POBAdSize. The context given at
 * construction hosts every banner.
 */
package com.bravevan.data.restructure.ads.pubmitc

import android.content.Context
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.utils.AdsUtils
import com.google.android.gms.ads.AdSize
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class PubMaticAd2(private val context: Context, private val adsUtils: AdsUtils) {

    /**
     * A new banner of [adSize] for the page and section; it loads when loadAd is called.
     */
    fun getBanner(pageType: PageType, adSize: AdSize, sectionUrl: String): POBBannerView =
        POBBannerView(context, adsUtils.adUnitId(pageType, sectionUrl), POBAdSize(adSize.width, adSize.height))
}
