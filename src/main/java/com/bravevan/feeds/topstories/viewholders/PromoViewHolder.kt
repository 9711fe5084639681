/*
 * Shows a promo row whose headline prefers the call-to-action text, and sends a tap to the promo
 * link when the item has one, otherwise to the article.
 */
package com.bravevan.feeds.topstories.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowPromoItemBinding

internal class PromoViewHolder(
    val binding: RowPromoItemBinding,
    val openArticle: (StoryItem) -> Unit,
    val openPromo: (String) -> Unit,
) : BaseFeedViewHolder(binding.root) {

    override fun bind(item: StoryItem) {
        binding.item = item
        binding.executePendingBindings()
        // Only a null ctaHeadline falls back to headline; setting the text after
        // executePendingBindings keeps that binding pass from overwriting it.
        binding.textViewHeadline.text = item.ctaHeadline ?: item.headline

        itemView.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val url = item.ctaUrl
                if (url.isNullOrBlank()) openArticle(item) else openPromo(url)
            }
        }
    }
}
