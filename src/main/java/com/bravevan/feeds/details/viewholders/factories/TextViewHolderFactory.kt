/*
 * Wraps a view inflated from the text row layout in TextItemViewHolder; RawHtmlViewHolderFactory
 * binds the same layout but returns a different holder.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTextItemBinding
import com.bravevan.feeds.details.viewholders.TextItemViewHolder

class TextViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowTextItemBinding.bind(view)
        return TextItemViewHolder(
            binding
        )
    }
}
