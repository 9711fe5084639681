/*
 * Turns an inflated lead sub-story row view into its holder and hands over the article callback,
 * so a tap on the row can open that story; the promo callback is not passed on.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowLeadSubStoryBinding
import com.bravevan.feeds.topstories.viewholders.LeadSubItemViewHolder

internal class LeadSubItemViewHolderFactory: ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder =
        LeadSubItemViewHolder(
            binding = RowLeadSubStoryBinding.bind(view),
            openArticle = openArticle
        )
}
