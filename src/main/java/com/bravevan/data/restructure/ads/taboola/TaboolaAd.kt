/*
 * Creates Taboola widgets on the stored context, a new one per call.
 */
package com.bravevan.data.restructure.ads.taboola

import android.content.Context
import com.taboola.android.TaboolaWidget

class TaboolaAd(private val context: Context) {

    /** A new widget for a story's TABOOLA row. */
    fun getWidget(): TaboolaWidget = TaboolaWidget(context)
}
