/*
 * A fun interface, so a lambda can build a holder from an inflated row view and the two open
 * callbacks.
 */
package com.bravevan.feeds.topstories.factories

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder

internal fun interface ViewHolderFactory {
    fun create(view: View, openArticle: (StoryItem) -> Unit, openPromo: (String) -> Unit): BaseFeedViewHolder
}
