/*
 * Turns one story element into web content and reports its rendered height.
 */
package com.bravevan.feeds.custom_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bravevan.data.restructure.ui.stories.StoryItem

/** Shows an embed (its HTML, else its URL) or a raw HTML element of a story. */
class ArticleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /** Loads the element; [onHeight] gets the content height in pixels once the page has loaded. */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(item: StoryItem, onHeight: (Int) -> Unit) {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // contentHeight is in CSS pixels; multiplying by density gives device pixels, for
                // example 400 at density 2.5 gives 1000.
                onHeight((view.contentHeight * resources.displayMetrics.density).toInt())
            }
        }
        // Content is used whenever the embed has no HTML, even if the embed has a URL.
        val html = item.embed?.html ?: item.content
        val url = item.embed?.url
        when {
            // The embed URL becomes the base, so relative links in the HTML resolve against it.
            html != null -> loadDataWithBaseURL(url, html, "text/html", "utf-8", null)
            // With neither HTML nor a URL nothing loads, and onHeight never fires.
            url != null -> loadUrl(url)
        }
    }
}
