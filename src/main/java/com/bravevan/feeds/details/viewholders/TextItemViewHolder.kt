/*
 * Shows a story's text content as styled, link-enabled HTML. HtmlParser wraps the content into
 * paragraphs, the result is enclosed in an html element and converted to spanned text, and
 * HtmlParser handles any tags the parser leaves.
 */
package com.bravevan.feeds.details.viewholders

import android.graphics.Color
import android.text.method.LinkMovementMethod
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTextItemBinding
import com.bravevan.feeds.linkify.LinkTransformationMethod
import com.bravevan.feeds.utils.HtmlParser

class TextItemViewHolder(
  val binding: RowTextItemBinding
) : BaseFeedViewHolder(binding.root) {

  override fun bind(item: StoryItem) {

    // Null content becomes an empty string before wrapping, and a zero-width joiner entity is
    // placed ahead of the html tag.
    val html = "&zwj;<html>${HtmlParser.changeTextToParagraph(item.content ?: "")}</html>"

    // handleTag runs only on tags not already handled, and every tag is then reported as handled
    // by returning true.
    val spannedHtml = HtmlParser.buildSpannedText(html) { tagHandled, currentNesting, tag, output, attributes ->
      if (tagHandled.not()) {
        HtmlParser.handleTag(binding.root.context, currentNesting, tag, output, attributes)
      }
      true
    }

    binding.textViewDescription.transformationMethod = LinkTransformationMethod()
    binding.textViewDescription.movementMethod = LinkMovementMethod.getInstance()
    binding.textViewDescription.text = spannedHtml
    binding.textViewDescription.setLinkTextColor(Color.parseColor("#3B65A5"))
  }
}
