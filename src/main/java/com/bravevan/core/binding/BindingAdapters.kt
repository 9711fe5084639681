/*
 * Opens the URL's stream on a new thread for each call, then posts the decoded bitmap back through
 * the view.
 */
package com.bravevan.core.binding

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import java.net.URL
import kotlin.concurrent.thread

/**
 * Loads the image off the main thread; the view stays empty for a null URL or a failed load.
 */
@BindingAdapter("imageUrl")
fun imageUrl(view: ImageView, url: String?) {
    // Clearing first means a reused view does not keep showing its previous image while the new
    // one loads.
    view.setImageDrawable(null)
    if (url == null) return
    thread {
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
        if (bitmap != null) view.post { view.setImageBitmap(bitmap) }
    }
}
