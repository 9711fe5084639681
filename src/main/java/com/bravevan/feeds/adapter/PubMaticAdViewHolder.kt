/*
 * Shows a PubMatic banner carried by a StoryItem inside a feed row. bind moves the banner into
 * this row's container and starts its load. On the banner's next pre-draw, it makes the row
 * visible and sizes the banner to its creative.
 */
package com.bravevan.feeds.adapter

import android.view.Gravity
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.databinding.RowPubMaticAdBinding
import com.pubmatic.sdk.common.utility.POBUtils
import com.pubmatic.sdk.openwrap.banner.POBBannerView

class PubMaticAdViewHolder(
    private val binding: RowPubMaticAdBinding
) : BaseFeedViewHolder(binding.root) {

    /**
     * Detaches the banner from any FrameLayout that held it for an earlier row before adding it
     * here, since a view may have only one parent.
     */
    override fun bind(item: StoryItem) {
        (item.banner?.parent as? FrameLayout)?.removeAllViews()
        try {
            item.banner?.proceedToLoadAd()
            item.banner?.let {
                binding.viewAd.addView(it)
            }
        } catch (e: IllegalStateException) {
        }
        item.banner?.doOnPreDraw {
            itemView.isVisible = true
            updateBannerDimensions(item.banner!!)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun updateBannerDimensions(banner: POBBannerView) {
        // Leaves the layout untouched when no creative size is known; otherwise it sets a
        // centered, fixed pixel size converted from the creative's dp size.
        val adSize = banner.creativeSize ?: return
        val width: Int = POBUtils.convertDpToPixel(adSize.adWidth)
        val height: Int = POBUtils.convertDpToPixel(adSize.adHeight)

        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(width, height)
        layoutParams.gravity = Gravity.CENTER
        banner.layoutParams = layoutParams
    }

}
