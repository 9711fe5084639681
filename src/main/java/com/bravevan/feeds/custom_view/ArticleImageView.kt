/*
 * An image view whose one method hands a story image's URL to the shared imageUrl loader.
 */
package com.bravevan.feeds.custom_view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bravevan.core.binding.imageUrl

/** The image of a story's image row. */
class ArticleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /** Loads [url]; an empty URL leaves the view empty. */
    fun initImageView(url: String) {
        // ifEmpty turns "" into null, the same input a missing image gives.
        imageUrl(this, url.ifEmpty { null })
    }
}
