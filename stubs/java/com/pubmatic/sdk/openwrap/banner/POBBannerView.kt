// Stand-in for PubMatic OpenWrap (not served): no ad network here, so a loaded banner is a plain
// grey placeholder of the requested size that reads "Ad".
package com.pubmatic.sdk.openwrap.banner

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.common.utility.POBUtils

class POBBannerView(context: Context, val adUnitId: String, private val adSize: POBAdSize) : FrameLayout(context) {

    /** The size of the shown creative; null until an ad is loaded. */
    var creativeSize: POBAdSize? = null
        private set

    fun loadAd() {
        removeAllViews()
        addView(
            TextView(context).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.BLACK)
                setBackgroundColor(Color.LTGRAY)
            },
            LayoutParams(POBUtils.convertDpToPixel(adSize.adWidth), POBUtils.convertDpToPixel(adSize.adHeight), Gravity.CENTER)
        )
        creativeSize = adSize
    }

    /** Loads the ad unless one is shown already. */
    fun proceedToLoadAd() {
        if (creativeSize == null) loadAd()
    }
}
