/*
 * Creates the raw HTML row holder from a view bound with the text row binding, the same binding
 * TextViewHolderFactory uses, so both rows share one layout.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.databinding.RowTextItemBinding
import com.bravevan.feeds.details.viewholders.RawHtmlItemViewHolder

class RawHtmlViewHolderFactory : ViewHolderFactory {
    override fun create(view: View): BaseFeedViewHolder {
        val binding = RowTextItemBinding.bind(view)
        return RawHtmlItemViewHolder(
            binding
        )
    }
}
