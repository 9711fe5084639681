/*
 * Binds an inflated type-only row view to its holder and passes on the article callback but not
 * the promo callback; the view must come from the matching row layout.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTypeOnlyItemBinding
import com.bravevan.feeds.topstories.viewholders.TypeOnlyViewHolder

internal class TypeOnlyViewHolderFactory : ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder =
        TypeOnlyViewHolder(binding = RowTypeOnlyItemBinding.bind(view), openArticle)
}
