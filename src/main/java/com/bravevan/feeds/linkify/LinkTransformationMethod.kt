/*
 * Gives a TextView's displayed text Custom Tab links. It copies the view's current spanned text
 * and swaps each URLSpan for a CustomTabsURLSpan with the same range and URL. The result comes
 * from view.text, not from source. When the view is not a TextView, or its text has no spans,
 * source is returned unchanged.
 */
package com.bravevan.feeds.linkify

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

class LinkTransformationMethod: TransformationMethod {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence? {
        if (view is TextView) {
            val text = view.text
            if (text != null && text is Spanned) {
                // Copying into a new SpannableString leaves the spans on the view's own text as
                // they were.
                val spannable = SpannableString(text)
                // Searching from 0 to view.length() covers the whole text, so no link is missed.
                val spans = spannable.getSpans(0, view.length(), URLSpan::class.java)
                // Replace every URLSpan with one that opens in a Custom Tab
                for (i in spans.size - 1 downTo 0) {
                    val span = spans[i]
                    val start = spannable.getSpanStart(span)
                    val end = spannable.getSpanEnd(span)
                    val url = span.url
                    spannable.removeSpan(span)
                    // Both ends are exclusive, so text inserted at a link's edges is not linked.
                    // The original span's flags are not carried over.
                    spannable.setSpan(CustomTabsURLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return spannable
            }
        }
        return source
    }

    /**
     * Nothing here depends on focus, so a focus change needs no work.
     */
    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {

    }

}
