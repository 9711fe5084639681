/*
 * Fills a lead sub-story row from the story through data binding and opens that story on tap.
 */
package com.bravevan.feeds.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowLeadSubStoryBinding

internal class LeadSubItemViewHolder(
    val binding: RowLeadSubStoryBinding,
    val openArticle: (StoryItem) -> Unit,
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.story = item
        // Runs the binding now instead of on the next frame, so a recycled row never briefly shows
        // the previous story.
        binding.executePendingBindings()

        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openArticle(item)
            }
        }
    }

}
