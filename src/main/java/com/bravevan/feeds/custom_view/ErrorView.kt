/*
 * Builds its two children in code, centred in a vertical layout, instead of inflating a layout.
 * The screen supplies the title and the retry action.
 */
package com.bravevan.feeds.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.bravevan.feeds.R

/**
 * The error view of the section feed and search screens: a title and a retry button. It is
 * shown when given a title.
 */
class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val textViewTitle = TextView(context).apply { gravity = Gravity.CENTER }
    private val buttonRetry = Button(context).apply { setText(R.string.button_retry) }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(textViewTitle)
        addView(buttonRetry)
    }

    /**
     * This is the only place visibility changes, and it only ever becomes VISIBLE; nothing in the
     * class hides the view again.
     */
    fun setTitle(title: String) {
        textViewTitle.text = title
        visibility = VISIBLE
    }

    /**
     * A later call replaces the earlier listener, because the button keeps one click listener.
     */
    fun setOnRetryClicked(listener: () -> Unit) {
        buttonRetry.setOnClickListener { listener() }
    }
}
