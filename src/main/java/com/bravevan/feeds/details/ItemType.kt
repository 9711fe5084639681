/*
 * Pairs each kind of story element with a layout resource and a factory that builds its view
 * holder. The adapter uses an entry's ordinal as the RecyclerView view type, so the order of
 * entries fixes those integers. A StoryItem only gets its own entry when its type name matches an
 * entry name exactly.
 */
package com.bravevan.feeds.details

import com.bravevan.feeds.R
import com.bravevan.feeds.details.viewholders.factories.AdViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.EmbedViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.GalleryViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.HeaderViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.ImageViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.ListViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.TaboolaViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.TextViewHolderFactory
import com.bravevan.feeds.details.viewholders.factories.ViewHolderFactory

enum class ItemType(val layout: Int, val factory: ViewHolderFactory) {
    HEADER(R.layout.row_header_item, HeaderViewHolderFactory()),
    IMAGE(R.layout.row_imageview_item, ImageViewHolderFactory()),
    TEXT(R.layout.row_text_item, TextViewHolderFactory()),
    LIST(R.layout.row_list_item, ListViewHolderFactory()),
    AD(R.layout.row_pub_matic_ad, AdViewHolderFactory()),
    GALLERY(R.layout.row_gallery_item, GalleryViewHolderFactory()),
    EMBED(R.layout.row_embed_item, EmbedViewHolderFactory()),
    /**
     * RAW_HTML shares the embed layout and factory but keeps its own ordinal, so it stays a
     * separate view type. It is also the adapter's fallback.
     */
    RAW_HTML(R.layout.row_embed_item, EmbedViewHolderFactory()),
    TABOOLA(R.layout.row_taboola_ad_item, TaboolaViewHolderFactory()),

}
