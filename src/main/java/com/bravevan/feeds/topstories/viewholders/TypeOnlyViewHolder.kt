/*
 * Fills a type-only row purely through data binding and opens the bound story when the row is
 * tapped.
 */
package com.bravevan.feeds.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTypeOnlyItemBinding

internal class TypeOnlyViewHolder(
    val binding: RowTypeOnlyItemBinding,
    val openArticle: (StoryItem) -> Unit,
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item
        binding.executePendingBindings()

        // The listener is replaced on each bind, so it always captures the item from the latest
        // bind call.
        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openArticle(item)
            }
        }
    }
}
