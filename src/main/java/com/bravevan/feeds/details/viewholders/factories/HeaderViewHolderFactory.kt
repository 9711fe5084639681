/*
 * Binds a view inflated from the header row layout and hands the binding to HeaderViewHolder,
 * giving the feed its header row holder.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowHeaderItemBinding
import com.bravevan.feeds.details.viewholders.HeaderViewHolder

class HeaderViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowHeaderItemBinding.bind(view)
        return HeaderViewHolder(
            binding
        )
    }
}
