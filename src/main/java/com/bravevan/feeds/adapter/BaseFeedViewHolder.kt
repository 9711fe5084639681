/*
 * Common base, so a feed adapter can bind any row holder with one StoryItem.
 */
package com.bravevan.feeds.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem

abstract class BaseFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: StoryItem)
}
