/*
 * A 48dp square FrameLayout that inflates its profile image on attach and opens a
 * ProfileActionsBottomSheet when clicked.
 */
package com.bravevan.core.view.profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bravevan.core.R
import com.bravevan.data.restructure.utils.getDp

class ProfileButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Sizing and inflation wait for attach, when the parent has assigned layoutParams. The image
     * is inflated on the first attach only.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initLayoutParams()
        if (childCount == 0) addImageView()
    }

    private fun addImageView() {
        View.inflate(context, R.layout.view_profile_button, this)
        // Each tap constructs a fresh sheet, so its injected services and lazy binding are set up
        // again.
        setOnClickListener {
            ProfileActionsBottomSheet(context).show()
        }
    }

    private fun initLayoutParams() {
        layoutParams.let {
            // Sizing applies only when the parent supplied MarginLayoutParams; with other types,
            // width and height are left unchanged, but requestLayout still runs.
            val layoutParams = (it as? ViewGroup.MarginLayoutParams)
            layoutParams?.height = 48.getDp()
            layoutParams?.width = 48.getDp()
        }
        requestLayout()
    }
}
