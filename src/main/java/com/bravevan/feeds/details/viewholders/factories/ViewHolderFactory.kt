/*
 * Single-method contract that turns an inflated row view into a feed view holder.
 */
package com.bravevan.feeds.details.viewholders.factories

import android.view.View
import com.bravevan.feeds.adapter.BaseFeedViewHolder

fun interface ViewHolderFactory {
    fun create(view: View): BaseFeedViewHolder
}
