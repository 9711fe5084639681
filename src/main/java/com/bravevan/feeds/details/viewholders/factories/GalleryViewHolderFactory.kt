/*
 * Creates the gallery row holder by binding the passed view to the gallery row binding and handing
 * that binding to the holder; the factory keeps no state.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowGalleryItemBinding
import com.bravevan.feeds.details.viewholders.GalleryItemViewHolder

class GalleryViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowGalleryItemBinding.bind(view)
        return GalleryItemViewHolder(
            binding
        )
    }
}
