/*
 * Binds a story item into an embedded web view and resizes the whole row to whatever height the
 * web view reports back through its callback.
 */
package com.bravevan.feeds.details.viewholders

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowEmbedItemBinding

class EmbedItemViewHolder(
  val binding: RowEmbedItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    binding.webViewEmbed.initWebView(item) { height ->
      itemView.post {
        itemView.layoutParams.height = height
        itemView.requestLayout()
      }
    }
  }
}
