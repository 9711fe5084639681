/*
 * Builds the promo row holder and is the only factory here that passes both callbacks, because the
 * holder chooses per item between opening the article and opening the promo link.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowPromoItemBinding
import com.bravevan.feeds.topstories.viewholders.PromoViewHolder

internal class PromoViewHolderFactory: ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder =
        PromoViewHolder(
            binding = RowPromoItemBinding.bind(view),
            openArticle = openArticle,
            openPromo = openPromo
        )
}
