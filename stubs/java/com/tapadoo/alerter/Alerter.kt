// Stand-in for the Alerter library (not served): a banner across the top of the activity that
// hides itself after a few seconds unless its duration is infinite.
package com.tapadoo.alerter

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

class Alerter private constructor(private val activity: Activity) {
    private var title: String? = null
    private var infiniteDuration = false

    fun setTitle(title: String) = apply { this.title = title }

    fun enableInfiniteDuration(infiniteDuration: Boolean) = apply { this.infiniteDuration = infiniteDuration }

    fun show() {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val banner = TextView(activity).apply {
            text = title
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0, 90, 156))
            setPadding(48, 48, 48, 48)
        }
        content.addView(banner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        if (!infiniteDuration) banner.postDelayed({ content.removeView(banner) }, DURATION_MILLIS)
    }

    companion object {
        const val DURATION_MILLIS = 3000L

        @JvmStatic
        fun create(activity: Activity) = Alerter(activity)
    }
}
