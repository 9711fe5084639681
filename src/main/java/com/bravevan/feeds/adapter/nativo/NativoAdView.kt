/*
 * Fills the sponsored row's title, author, date, summary and image from the item.
 */
package com.bravevan.feeds.adapter.nativo

import android.view.View
import com.bravevan.core.binding.imageUrl
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowNativoHomeBinding

/**
 * The sponsored row. When no ad is placed in it, it shows the sponsored story the server sent.
 * row_nativo_feed has the same root and ids as row_nativo_home, so the home binding serves both.
 */
class NativoAdView(view: View, layoutRes: Int) : BaseFeedViewHolder(view) {

    private val binding = RowNativoHomeBinding.bind(view)

    override fun bind(item: StoryItem) {
        // Setting null text clears any title left from a recycled row.
        binding.articleTitle.text = item.headline
        binding.articleAuthor.text = item.allAuthors
        // This is null when both dates are missing or unparsable, which leaves the date view
        // empty.
        binding.articleDate.text = item.relativeTimeSpanString
        binding.articleDescription.text = item.summary
        imageUrl(binding.articleImage, item.image)
    }
}
