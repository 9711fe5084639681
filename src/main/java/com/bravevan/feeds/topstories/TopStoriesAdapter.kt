/*
 * Shows the top-stories feed as a ListAdapter. Each StoryItem's type is matched by name to a
 * TopStoriesTypes entry, whose ordinal becomes the view type and whose layout and factory build
 * the holder. A NativoAdView row first asks NativoSDK to place an ad, and the story is bound only
 * if no ad was placed. Ad placement uses the RecyclerView captured on attach as its container and
 * context.
 */
package com.bravevan.feeds.topstories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.adapter.nativo.NativoAdView
import com.bravevan.feeds.adapter.nativo.NativoAdapter
import net.nativo.sdk.NativoSDK

class TopStoriesAdapter(
    private val sectionUrl: String,
    private val openArticle: ((StoryItem) -> Unit),
    private val openPromo: ((String) -> Unit)
) : ListAdapter<StoryItem, BaseFeedViewHolder>(StoryItemListDiffUtil()) {

    /**
     * This is set in onAttachedToRecyclerView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * The array is indexed by the view type from getItemViewType, so the entry order must stay in
     * step with the ordinals.
     */
    private val types: Array<TopStoriesTypes> by lazy {
        TopStoriesTypes.values()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // A pool limit of zero keeps AD holders out of the recycled pool, so each ad row gets a
        // newly created holder.
        recyclerView.recycledViewPool.setMaxRecycledViews(
            TopStoriesTypes.AD.ordinal, 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        val type = types[viewType]
        return type.factory.create(
            LayoutInflater.from(parent.context).inflate(type.layout, parent, false),
            openArticle,
            openPromo
        )
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {

        var didPlaceAdsInView = false
        if (holder is NativoAdView) {
            // One callback shrinks the row to 1 pixel high and lays it out again. The other calls
            // notifyItemChanged for the index it reports, if it reports one.
            didPlaceAdsInView = NativoSDK.placeAdInView(
                holder.itemView,
                recyclerView, // Container view
                sectionUrl, // Section URL
                position, // Position
                NativoAdapter(
                    context = recyclerView.context,
                    id = recyclerView.hashCode(),
                    { _ ->
                        holder.itemView.layoutParams.height = 1
                        holder.itemView.requestLayout()
                    },
                    { handledIndex ->
                        handledIndex?.let { notifyItemChanged(it) }
                    },
                ),
                null
            )
        }

        // Binding the story covers every non-ad holder, and every ad holder where no ad was
        // placed.
        if (!didPlaceAdsInView) {
            val item = getItem(position)
            holder.bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val storyItemType = getItem(position).type
        // A null type throws at the !!. A type name with no matching TopStoriesTypes entry makes
        // valueOf throw IllegalArgumentException.
        return TopStoriesTypes.valueOf(storyItemType!!.name).ordinal
    }
}
