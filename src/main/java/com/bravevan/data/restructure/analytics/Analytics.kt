/*
 * Forwards each call to every adapter in list order. An exception from one adapter stops that call
 * from reaching the adapters after it.
 */
package com.bravevan.data.restructure.analytics

import android.app.Activity
import com.bravevan.data.restructure.ui.stories.StoryItem
import java.util.Date

/**
 * The screens' analytics: every call goes to each of [adapters].
 */
class Analytics(private val adapters: List<AnalyticsAdapter>) {

    /** The story's own web address is reported; a view from within the app has no utm medium. */
    fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean) {
        // A story with no URL is reported with an empty string.
        adapters.forEach { it.articleViewed(item, activity, behindPaywall, "", item.url.orEmpty()) }
    }

    fun adVisible(date: Date) {
        adapters.forEach { it.adVisible(date) }
    }

    fun destroy() {
        adapters.forEach { it.destroy() }
    }
}
