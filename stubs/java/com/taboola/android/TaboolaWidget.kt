// Stand-in for the Taboola SDK (not served): no recommendation service here, so the widget is a
// plain grey placeholder that reads "Recommended".
package com.taboola.android

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class TaboolaWidget(context: Context) : FrameLayout(context) {
    init {
        setBackgroundColor(Color.LTGRAY)
        addView(TextView(context).apply {
            text = "Recommended"
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }
}
