/*
 * Fills a secondary story row: data binding supplies the item, then the code picks the premium
 * badge or the label, builds the author-and-date line, sets summary visibility, and opens the
 * article on tap.
 */
package com.bravevan.feeds.topstories.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowSecondaryItemBinding

internal class SecondaryViewHolder(
    val binding: RowSecondaryItemBinding,
    val openArticle: (StoryItem) -> Unit,
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item

        // A null isPremium counts as not premium; premium wins over the label and hides it. The
        // badge is hidden first, as a recycled row may still show it.
        binding.premiumLayout.layout_2.visibility = View.GONE
        if (item.isPremium == true || item.isPremiumTags) {
            binding.premiumLayout.layout_2.visibility = View.VISIBLE
            binding.textViewLabel.visibility = View.GONE
        } else if (!item.label.isNullOrBlank()) {
            binding.textViewLabel.visibility = View.VISIBLE
            binding.textViewLabel.text = item.label
        } else {
            binding.textViewLabel.visibility = View.GONE
        }

        // The authors and the relative display date are merged through a format string resource
        // into one text line.
        binding.textViewAuthor.text = binding.root.context.getString(
            R.string.label_author_and_date,
            item.authors,
            item.relativeTimeSpanDisplayDate,
        )
        binding.executePendingBindings()

        // Both branches set visibility, so a recycled row that last showed another type is reset;
        // only SECONDARY items show the summary.
        if (item.type == StoryItemType.SECONDARY) {
            binding.textViewSummary.visibility = View.VISIBLE
        } else {
            binding.textViewSummary.visibility = View.GONE
        }

        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                openArticle(item)
            }
        }
    }

}
