/*
 * Turns a view inflated from the embed row layout into an EmbedItemViewHolder by binding it, one
 * of the creators behind ViewHolderFactory.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowEmbedItemBinding
import com.bravevan.feeds.details.viewholders.EmbedItemViewHolder

class EmbedViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowEmbedItemBinding.bind(view)
        return EmbedItemViewHolder(
            binding
        )
    }
}
