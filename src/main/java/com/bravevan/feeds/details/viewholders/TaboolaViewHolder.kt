/*
 * Places a story's ad widget into the row and sizes both the widget and the row container to twice
 * the display height. It also records an ad-visible event with the current time, using analytics
 * supplied by Koin.
 */
package com.bravevan.feeds.details.viewholders

import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTaboolaAdItemBinding
import com.taboola.android.utils.SdkDetailsHelper
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber
import java.util.Date

class TaboolaViewHolder(
  val binding: RowTaboolaAdItemBinding
) : BaseFeedViewHolder(binding.root), KoinComponent {

  /**
   * Resolved from Koin on first access, which happens inside bind.
   */
  private val analytics: Analytics by inject()

  override fun bind(item: StoryItem) {
    // An IllegalStateException from any step is only logged at debug level, leaving the row as far
    // as it got. For example, addView throws one when the widget already has a parent.
    try {
      analytics.adVisible(Date())
      item.taboolaWidget?.layoutParams?.height = SdkDetailsHelper.getDisplayHeight(itemView.context) * 2
      binding.mainLayout.layoutParams.height = SdkDetailsHelper.getDisplayHeight(itemView.context) * 2
      binding.mainLayout.addView(item.taboolaWidget)
    } catch (e: IllegalStateException) {
      Timber.d("taboola bug")
    }
  }
}
