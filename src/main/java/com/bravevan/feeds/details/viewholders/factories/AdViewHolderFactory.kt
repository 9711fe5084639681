/*
 * Builds the feed's ad row holder from a view already inflated from the ad row layout, binding it
 * first so the holder gets typed child views.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.adapter.PubMaticAdViewHolder
import com.bravevan.feeds.databinding.RowPubMaticAdBinding

class AdViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowPubMaticAdBinding.bind(view)
        return PubMaticAdViewHolder(
            binding
        )
    }
}
