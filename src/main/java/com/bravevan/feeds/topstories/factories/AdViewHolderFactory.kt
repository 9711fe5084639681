/*
 * Builds the feed holder for PubMatic ad rows by binding an already inflated row view; neither the
 * article callback nor the promo callback is handed to the holder.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.adapter.PubMaticAdViewHolder
import com.bravevan.feeds.databinding.RowPubMaticAdBinding

internal class AdViewHolderFactory : ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder = PubMaticAdViewHolder(RowPubMaticAdBinding.bind(view))
}
