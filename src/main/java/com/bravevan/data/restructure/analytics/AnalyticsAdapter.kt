/*
 * Defines three calls per service: an article view with its paywall state, utm medium and URL; the
 * time an ad became visible; and teardown.
 */
package com.bravevan.data.restructure.analytics

import android.app.Activity
import com.bravevan.data.restructure.ui.stories.StoryItem
import java.util.Date

/**
 * One analytics service. [Analytics] hands each of its calls to every adapter the app declares.
 */
interface AnalyticsAdapter {
    fun destroy()
    fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean, utmMedium: String, articleUrl: String)
    fun adVisible(date: Date)
}
