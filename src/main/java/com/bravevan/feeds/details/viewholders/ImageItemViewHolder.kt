/*
 * Binds a story into an image row and loads its thumbnail from the item's image, falling back to
 * the resize URL from its additional properties.
 */
package com.bravevan.feeds.details.viewholders

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowImageviewItemBinding

class ImageItemViewHolder(
  val binding: RowImageviewItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    binding.item = item
    // When both sources are null, an empty string reaches initImageView.
    binding.imageViewThumbnail.initImageView(
      item.image ?: item.additionalProperties?.resizeUrl ?: ""
    )
    binding.executePendingBindings()
  }
}
