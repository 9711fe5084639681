/*
 * Renders each entry of a story's list as its own inflated row. Each entry's HTML is turned into
 * styled text by HtmlParser, placed in a link-enabled TextView and appended to the list container,
 * which is rebuilt from scratch on every bind.
 */
package com.bravevan.feeds.details.viewholders

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowListItemBinding
import com.bravevan.feeds.linkify.LinkTransformationMethod
import com.bravevan.feeds.utils.HtmlParser

class ListItemViewHolder(
  val binding: RowListItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    // Clearing first stops a recycled holder from keeping rows of a previous story; a null items
    // list leaves the container empty.
    binding.listItem.removeAllViews()

    item.items?.forEach { listItem ->

      val html = listItem.content!!

      // Any tag the parser did not handle itself goes to HtmlParser.handleTag, and the handler
      // returns true for every tag.
      val spannedHtml = HtmlParser.buildSpannedText(html) { tagHandled, currentNesting, tag, output, attributes ->
        if (tagHandled.not()) {
          HtmlParser.handleTag(binding.root.context, currentNesting, tag, output, attributes)
        }
        true
      }

      // Inflated without a parent, so its layout params are assigned when addView attaches it
      // below.
      val linksLayout =
        View.inflate(binding.listItem.context, R.layout.list_item, null)

      val textViewDescription =
        linksLayout.findViewById(R.id.text_view_description) as TextView

      // The transformation method together with LinkMovementMethod makes links in the text
      // tappable.
      textViewDescription.transformationMethod = LinkTransformationMethod()
      textViewDescription.movementMethod = LinkMovementMethod.getInstance()
      textViewDescription.text = spannedHtml
      textViewDescription.setLinkTextColor(Color.parseColor("#3B65A5"))

      binding.listItem.addView(linksLayout)
    }
  }
}
