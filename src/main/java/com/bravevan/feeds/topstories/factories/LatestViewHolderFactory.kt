/*
 * Binds an inflated latest row view into its holder; no callback is passed, so this factory wires
 * up no tap behaviour for the row.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowLatestBinding
import com.bravevan.feeds.topstories.viewholders.LatestViewHolder

internal class LatestViewHolderFactory : ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder =
        LatestViewHolder(binding = RowLatestBinding.bind(view))
}
