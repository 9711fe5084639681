/*
 * Binds a view inflated from the list row layout and wraps the binding in ListItemViewHolder,
 * returned as a BaseFeedViewHolder.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowListItemBinding
import com.bravevan.feeds.details.viewholders.ListItemViewHolder

class ListViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowListItemBinding.bind(view)
        return ListItemViewHolder(
            binding
        )
    }
}
