/*
 * Turns StoryItem values into feed rows, choosing a row kind from each item's type.
 * getItemViewType returns a layout resource id, and onCreateViewHolder inflates that id and wraps
 * it in a matching holder. onBindViewHolder lets the Nativo SDK fill Nativo rows and calls the
 * holder's bind otherwise. The adapter must be attached before any row is created or bound, since
 * attachment sets the inflater and RecyclerView that both methods use.
 */
package com.bravevan.feeds.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.nativo.NativoAdView
import com.bravevan.feeds.adapter.nativo.NativoAdapter
import com.bravevan.feeds.databinding.RowFeedBinding
import com.bravevan.feeds.databinding.RowGoogleAdBinding
import com.bravevan.feeds.databinding.RowPubMaticAdBinding
import com.bravevan.feeds.topstories.StoryItemListDiffUtil
import net.nativo.sdk.NativoSDK

class FeedsAdapter(
    private val sectionUrl: String,
    private val openArticle: (StoryItem) -> Unit
) : ListAdapter<StoryItem, BaseFeedViewHolder>(StoryItemListDiffUtil()) {

    private lateinit var layoutInflater: LayoutInflater
    private lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        layoutInflater = LayoutInflater.from(recyclerView.context)
        // Keeps no recycled Google ad views, so each such row is inflated fresh instead of reused.
        recyclerView.recycledViewPool.setMaxRecycledViews(R.layout.row_google_ad, 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeedViewHolder {
        val view = layoutInflater.inflate(viewType, parent, false)
        // The view type is itself a layout id, and any id not matched below gets the PubMatic
        // holder.
        return when (viewType) {
            R.layout.row_feed -> ViewHolder(RowFeedBinding.bind(view), openArticle)
            R.layout.row_google_ad -> GoogleAdViewHolder(RowGoogleAdBinding.bind(view))
            R.layout.row_nativo_feed -> NativoAdView(view, R.layout.row_nativo_feed)
            else -> PubMaticAdViewHolder(RowPubMaticAdBinding.bind(view))
        }
    }

    override fun onBindViewHolder(holder: BaseFeedViewHolder, position: Int) {
        // A Nativo row is bound normally only when the SDK reports that no ad was placed, and a
        // new NativoAdapter is built on each bind.
        val isAdPlaced = if (holder is NativoAdView) {
            NativoSDK.placeAdInView(
                holder.itemView,
                recyclerView,
                sectionUrl,
                position,
                NativoAdapter(
                    recyclerView.context,
                    recyclerView.hashCode(),
                    { _: Int? ->
                        holder.itemView.layoutParams.height = 1
                        // One callback shrinks the row to a height of 1, and the other refreshes
                        // the row at the index it is given, ignoring null.
                        holder.itemView.requestLayout()
                    },
                    { viewIndex: Int? ->
                        viewIndex?.let { notifyItemChanged(it) }
                    }
                ),
                null
            )
        } else false
        if (!isAdPlaced) holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            StoryItemType.AD -> R.layout.row_pub_matic_ad
            StoryItemType.NATIVO -> R.layout.row_nativo_feed
            else -> R.layout.row_feed
        }
    }
}
