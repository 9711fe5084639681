/*
 * Fills a latest sub-item row from the story through data binding, sets the date from its relative
 * time span, and opens the article on tap.
 */
package com.bravevan.feeds.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowLatestSubItemBinding

internal class LatestSubItemViewHolder(
    private val binding: RowLatestSubItemBinding,
    val openArticle: (StoryItem) -> Unit,
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item
        binding.textViewDate.text = item.relativeTimeSpanString
        binding.executePendingBindings()

        itemView.setOnClickListener {
            // NO_POSITION means the holder is no longer tied to an adapter item, for example after
            // removal, so the tap is dropped.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openArticle(item)
            }
        }
    }
}
