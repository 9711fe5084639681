/*
 * Shows a story's element list in a RecyclerView, choosing a layout and view-holder factory for
 * each element from ItemType. getItemViewType maps an item's StoryItemType to an ItemType by
 * matching enum names and returns that entry's ordinal. onCreateViewHolder turns the ordinal back
 * into the entry, inflates its layout and builds the holder, and onBindViewHolder passes the item
 * to it.
 */
package com.bravevan.feeds.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.topstories.StoryItemListDiffUtil

class ArticleDetailsAdapter : ListAdapter<StoryItem, BaseFeedViewHolder>(StoryItemListDiffUtil()) {

    /**
     * Built once and indexed by view type, since view types are ItemType ordinals.
     */
    private val types by lazy {
        ItemType.values()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A pool size of 0 means holders of these three view types are never reused, so each one
        // is created again.
        recyclerView.recycledViewPool.setMaxRecycledViews(ItemType.AD.ordinal, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(ItemType.EMBED.ordinal, 0)
        recyclerView.recycledViewPool.setMaxRecycledViews(ItemType.RAW_HTML.ordinal, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        val itemType = types[viewType]
        val view =
            LayoutInflater.from(parent.context).inflate(itemType.layout, parent, false)
        return itemType.factory.create(view)
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }

    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)
        return try {
            // For example, a TEXT item gives ItemType.TEXT, ordinal 2. A null type throws
            // NullPointerException, which is not caught here.
            ItemType.valueOf(currentItem.type!!.name).ordinal
        } catch (e: IllegalArgumentException) {
            // Any StoryItemType with no ItemType of the same name falls back to RAW_HTML, ordinal
            // 7.
            ItemType.valueOf(StoryItemType.RAW_HTML.name).ordinal
        }
    }
}
