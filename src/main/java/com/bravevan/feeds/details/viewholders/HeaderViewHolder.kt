/*
 * Binds a story into the header row and picks its label text. It uses the item's own label first,
 * otherwise the primary section name, and otherwise hides the label.
 */
package com.bravevan.feeds.details.viewholders

import android.view.View
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowHeaderItemBinding

class HeaderViewHolder(
  val binding: RowHeaderItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    binding.item = item
    binding.executePendingBindings()

    // Reset on every bind because a recycled holder may have been set to GONE by an earlier item
    // without a label.
    binding.textViewLabel.visibility = View.VISIBLE

    when {
      !item.label.isNullOrBlank() -> {
        binding.textViewLabel.text = item.label
      }
      // Blank counts like null here, so label "" with section "Sports" shows "Sports".
      !item.taxonomy?.primarySection?.name.isNullOrBlank() -> {
        binding.textViewLabel.text = item.taxonomy?.primarySection?.name
      }
      else -> { binding.textViewLabel.visibility = View.GONE }
    }
  }
}
