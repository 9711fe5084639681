/*
 * Maps each top-stories row kind to its layout and to the factory that builds its holder from a
 * view inflated from that layout.
 */
package com.bravevan.feeds.topstories

import androidx.annotation.LayoutRes
import com.bravevan.feeds.R
import com.bravevan.feeds.topstories.factories.AdViewHolderFactory
import com.bravevan.feeds.topstories.factories.LatestSubItemViewHolderFactory
import com.bravevan.feeds.topstories.factories.LatestViewHolderFactory
import com.bravevan.feeds.topstories.factories.LeadSubItemViewHolderFactory
import com.bravevan.feeds.topstories.factories.NativoViewHolderFactory
import com.bravevan.feeds.topstories.factories.PromoViewHolderFactory
import com.bravevan.feeds.topstories.factories.SecondaryViewHolderFactory
import com.bravevan.feeds.topstories.factories.TypeOnlyViewHolderFactory
import com.bravevan.feeds.topstories.factories.ViewHolderFactory

/**
 * The top-stories rows, named after StoryItemType (TopStoriesAdapter looks them up by name).
 */
internal enum class TopStoriesTypes(@LayoutRes val layout: Int, val factory: ViewHolderFactory) {
    /**
     * Each factory instance is created once with its enum constant and shared by every row of that
     * type, so a factory must not keep per-row state.
     */
    LEAD(R.layout.row_lead_sub_story, LeadSubItemViewHolderFactory()),
    SECONDARY(R.layout.row_secondary_item, SecondaryViewHolderFactory()),
    /**
     * AUTO rows reuse the secondary layout and factory, so they look and act like SECONDARY rows.
     */
    AUTO(R.layout.row_secondary_item, SecondaryViewHolderFactory()),
    LATEST(R.layout.row_latest, LatestViewHolderFactory()),
    LATEST_SUB_ITEM(R.layout.row_latest_sub_item, LatestSubItemViewHolderFactory()),
    PROMO(R.layout.row_promo_item, PromoViewHolderFactory()),
    TYPE_ONLY(R.layout.row_type_only_item, TypeOnlyViewHolderFactory()),
    AD(R.layout.row_pub_matic_ad, AdViewHolderFactory()),
    NATIVO(R.layout.row_nativo_home, NativoViewHolderFactory()),
}
