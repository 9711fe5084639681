// Stand-in for the Taboola SDK (not served): the display size helper its rows use.
package com.taboola.android.utils

import android.content.Context

object SdkDetailsHelper {
    /** The display height in pixels. */
    @JvmStatic
    fun getDisplayHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
