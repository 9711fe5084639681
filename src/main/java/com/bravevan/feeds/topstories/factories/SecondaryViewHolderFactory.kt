/*
 * Wraps an inflated secondary row view in its holder and passes only the article callback, which
 * the holder calls when the row is tapped.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowSecondaryItemBinding
import com.bravevan.feeds.topstories.viewholders.SecondaryViewHolder

internal class SecondaryViewHolderFactory : ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder = SecondaryViewHolder(RowSecondaryItemBinding.bind(view), openArticle)
}
