/*
 * bind ignores its item, so binding or rebinding leaves the row exactly as it was inflated.
 */
package com.bravevan.feeds.adapter

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.databinding.RowGoogleAdBinding

/**
 * A Google ad row. No Google ad is loaded in this version, so the row stays empty.
 */
class GoogleAdViewHolder(binding: RowGoogleAdBinding) : BaseFeedViewHolder(binding.root) {
    override fun bind(item: StoryItem) = Unit
}
