/*
 * Binds a StoryItem into the header row's binding.
 */
package com.bravevan.feeds.topstories.viewholders

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowLatestBinding

/**
 * The section header above the latest stories; it opens nothing.
 */
internal class LatestViewHolder(
    private val binding: RowLatestBinding,
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item
        // Applies the binding at once, so a recycled row never shows the previous item for a
        // frame.
        binding.executePendingBindings()
    }
}
