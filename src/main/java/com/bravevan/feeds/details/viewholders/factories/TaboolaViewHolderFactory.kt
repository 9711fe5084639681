/*
 * Binds a view inflated from the ad item layout to its generated binding and returns the holder
 * for that ad row as a BaseFeedViewHolder.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTaboolaAdItemBinding
import com.bravevan.feeds.details.viewholders.TaboolaViewHolder

class TaboolaViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowTaboolaAdItemBinding.bind(view)
        return TaboolaViewHolder(
            binding
        )
    }
}
