/*
 * Binds a story to a feed row: the data binding gets the item, and then the title, category and
 * click handling are set by hand. The title is the headline, or else the basic headline. It is
 * padded with trailing spaces so that a key icon can replace the last two when the story has
 * premium tags.
 */
package com.bravevan.feeds.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.utils.getDp
import com.bravevan.feeds.R
import com.bravevan.feeds.databinding.RowFeedBinding

class ViewHolder(
    private val binding: RowFeedBinding,
    private val openArticle: (StoryItem) -> Unit
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item
        // Applies the item's bindings now, so the fields set below are not overwritten later.
        binding.executePendingBindings()

        val line = item.headline ?: item.headlines?.basic.orEmpty()

        // For example, a line of "Hi" gives "Hi   " of length 5, so the icon span covers indices 3
        // to 5.
        var textViewContents = "$line   "
        // The label wins, and the primary section name is used only when the label is blank. With
        // both blank the category is cleared, so a recycled row shows no other story's category.
        if (item.label.isNullOrBlank()) {
            val taxonomyName = item.taxonomy?.primarySection?.name
            binding.textViewCategory.text = if (taxonomyName.isNullOrBlank()) "" else taxonomyName
        } else binding.textViewCategory.text = item.label
        val spannable = SpannableStringBuilder(textViewContents)
        if (item.isPremiumTags) {
            val image = ContextCompat.getDrawable(itemView.context, R.drawable.ic_key)
            image?.setBounds(0, 0, 15.getDp(), 15.getDp())
            spannable.setSpan(
                ImageSpan(image!!, ImageSpan.ALIGN_BASELINE),
                textViewContents.length - 2,
                textViewContents.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.textViewTitle.text = spannable
        itemView.setOnClickListener {
            // Clicks on a row that is no longer bound to an adapter position are ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) openArticle(item)
        }
    }

}
