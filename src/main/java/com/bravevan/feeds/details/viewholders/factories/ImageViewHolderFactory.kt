/*
 * Produces the image row holder by binding an inflated image row view; bind expects the view to
 * contain that layout's required child views.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowImageviewItemBinding
import com.bravevan.feeds.details.viewholders.ImageItemViewHolder

class ImageViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowImageviewItemBinding.bind(view)
        return ImageItemViewHolder(
            binding
        )
    }
}
