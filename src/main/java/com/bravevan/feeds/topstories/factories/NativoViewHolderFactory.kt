/*
 * Creates the Nativo ad holder from the inflated view together with the home row layout id;
 * neither the article callback nor the promo callback reaches it.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.adapter.nativo.NativoAdView

internal class NativoViewHolderFactory : ViewHolderFactory {
    override fun create(
        view: View,
        openArticle: (StoryItem) -> Unit,
        openPromo: (String) -> Unit
    ): BaseFeedViewHolder = NativoAdView(view, R.layout.row_nativo_home)
}
