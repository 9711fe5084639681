// Stand-in for PubMatic OpenWrap (not served).
package com.pubmatic.sdk.common.utility

import android.content.res.Resources

object POBUtils {
    @JvmStatic
    fun convertDpToPixel(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
}
