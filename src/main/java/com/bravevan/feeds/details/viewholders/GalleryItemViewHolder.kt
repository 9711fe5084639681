/*
 * Shows a story's gallery elements through data binding and opens a full gallery screen when the
 * row is tapped. The screen gets the basic headline and a copy of those elements.
 */
package com.bravevan.feeds.details.viewholders

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowGalleryItemBinding
import com.bravevan.feeds.details.gallery.GalleryActivity

class GalleryItemViewHolder(
  val binding: RowGalleryItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    binding.items = item.elements
    // Applies the new items at once, so a recycled row does not keep showing the previous story's
    // elements.
    binding.executePendingBindings()

    itemView.setOnClickListener {
      // A null element list is passed as an empty ArrayList rather than null.
      GalleryActivity.start(
        it.context,
        item.headlines?.basic,
        ArrayList(item.elements ?: emptyList())
      )
    }
  }
}
