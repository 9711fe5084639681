/*
 * Lets ListAdapter diff story rows. Two rows are the same row when both id and type match, and
 * unchanged when the items are equal.
 */
package com.bravevan.feeds.topstories

import androidx.recyclerview.widget.DiffUtil
import com.bravevan.data.restructure.ui.stories.StoryItem

class StoryItemListDiffUtil : DiffUtil.ItemCallback<StoryItem>() {

    override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean =
        oldItem.id == newItem.id && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean = oldItem == newItem
}
