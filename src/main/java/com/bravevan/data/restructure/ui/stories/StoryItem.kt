/*
 * Models one story, or one element, row or entry inside a story or list; elements, items and
 * secondaryItems nest further StoryItems. Every constructor property defaults to null, and the
 * derived properties turn whatever is present into display text.
 */
package com.bravevan.data.restructure.ui.stories

import android.content.Context
import android.text.format.DateUtils
import android.view.View
import com.bravevan.data.restructure.remote.response.taxanomy.RemoteTaxonomy
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.time.Instant

/**
 * Only constructor properties take part in equals, hashCode and copy, so a copied item has no
 * banner or taboolaWidget.
 */
data class StoryItem(
    val id: String? = null,
    val type: StoryItemType? = null,
    val url: String? = null,
    val headline: String? = null,
    val headlines: StoryHeadline? = null,
    val summary: String? = null,
    val label: String? = null,
    val authors: String? = null,
    val publishedDate: String? = null,
    val displayDate: String? = null,
    val isPremium: Boolean? = null,
    val tags: List<String>? = null,
    val image: String? = null,
    val content: String? = null,
    val embed: StoryEmbed? = null,
    val elements: List<StoryItem>? = null,
    val items: List<StoryItem>? = null,
    val additionalProperties: StoryAdditionalProperties? = null,
    val caption: String? = null,
    val subtitle: String? = null,
    val credits: StoryItemCredits? = null,
    val taxonomy: RemoteTaxonomy? = null,
    val secondaryItems: List<StoryItem>? = null,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null
) {
    /** The banner shown by an AD row, set when the list is built. */
    var banner: POBBannerView? = null

    /** The widget shown by a TABOOLA row, set when the story is loaded. */
    var taboolaWidget: View? = null

    /** A story tagged premium shows the key icon even when isPremium is not set. */
    val isPremiumTags: Boolean
        get() = tags?.any { it.equals(PREMIUM_TAG, ignoreCase = true) } == true

    /**
     * A non-null authors string wins, even when it is empty. Otherwise the non-null credit names
     * are joined: Ann, null, Bo gives "Ann, Bo", and no credits gives "".
     */
    val allAuthors: String
        get() = authors ?: credits?.by?.mapNotNull { it.name }?.joinToString(", ").orEmpty()

    /** "5 minutes ago" for the published date; null when it is missing or not ISO-8601. */
    val relativeTimeSpanString: CharSequence?
        get() = relativeTime(publishedDate ?: displayDate)

    /**
     * There is no fallback here: a missing displayDate gives null even when publishedDate is set.
     */
    val relativeTimeSpanDisplayDate: CharSequence?
        get() = relativeTime(displayDate)

    /**
     * Returns the headline, else headlines.basic, else "".
     */
    fun headLineWithKey(context: Context): CharSequence = headline ?: headlines?.basic.orEmpty()

    /**
     * runCatching turns a string that Instant.parse rejects into null instead of an exception.
     */
    private fun relativeTime(date: String?): CharSequence? =
        date?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }?.let {
            // The text is computed against the current clock on every read, so it ages over time;
            // minutes are the finest unit shown.
            DateUtils.getRelativeTimeSpanString(it, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }

    companion object {
        const val PREMIUM_TAG = "premium"
    }
}
