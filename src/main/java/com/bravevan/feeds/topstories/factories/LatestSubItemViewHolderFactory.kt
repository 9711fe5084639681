/*
 * Wraps an inflated latest sub-item row view in its holder and passes on only the article
 * callback, so taps on these rows can open articles but never promos.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowLatestSubItemBinding
import com.bravevan.feeds.topstories.viewholders.LatestSubItemViewHolder

internal class LatestSubItemViewHolderFactory : ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder =
        LatestSubItemViewHolder(binding = RowLatestSubItemBinding.bind(view), openArticle)
}
