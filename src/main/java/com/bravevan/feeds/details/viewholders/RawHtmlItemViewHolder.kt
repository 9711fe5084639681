/*
 * Shows a story's content as HTML, converted in compact mode into the row's text view, with null
 * content shown as empty text.
 */
package com.bravevan.feeds.details.viewholders

import androidx.core.text.HtmlCompat
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTextItemBinding

class RawHtmlItemViewHolder(
  val binding: RowTextItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    binding.textViewDescription.text = HtmlCompat.fromHtml(item.content.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
  }
}
