/*
 * Opens the span's link in a Custom Tab built with default options when the span is tapped. The
 * other overrides only call through to URLSpan.
 */
package com.bravevan.feeds.linkify

import android.net.Uri
import android.os.Parcel
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.URLSpan
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent

class CustomTabsURLSpan : URLSpan {
    constructor(url: String?) : super(url)

    /**
     * Rebuilds the span from a Parcel, in the same way a plain URLSpan is rebuilt.
     */
    constructor(src: Parcel) : super(src)

    override fun onClick(widget: View) {
        val builder = CustomTabsIntent.Builder()
        val intent = builder.build()
        // The tapped view's context starts the tab, and the stored url is parsed as it stands.
        intent.launchUrl(widget.context, Uri.parse(url))
    }

    override fun getSpanTypeId(): Int {
        return super.getSpanTypeId()
    }

    override fun getURL(): String {
        return super.getURL()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    override fun getUnderlying(): CharacterStyle {
        return super.getUnderlying()
    }
}
