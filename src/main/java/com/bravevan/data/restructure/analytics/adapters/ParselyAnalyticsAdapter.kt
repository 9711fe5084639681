/*
 * Bridges the analytics adapter contract to ParselyAnalyticsProvider and passes on only three
 * calls: init, article views and destroy. Every other callback has an empty body, so those events
 * never reach Parse.ly. articleViewed forwards just the article URL, and destroy asks the provider
 * to flush its event queue at teardown. The adapter keeps no state of its own and relies entirely
 * on the injected provider.
 */
package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import com.bravevan.data.restructure.analytics.AnalyticsAdapter
import com.bravevan.data.restructure.analytics.error.NotificationDataLog
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.firebase.campaign.model.SurveyData
import com.bravevan.parsely.analytics.ParselyAnalyticsProvider
import com.bravevan.user_segement.AdvanceSegment
import java.util.Date
import javax.inject.Inject

class ParselyAnalyticsAdapter @Inject constructor(private val parselyAnalyticsProvider: ParselyAnalyticsProvider) : AnalyticsAdapter {

    /**
     * isDebug is ignored; the provider's init takes no arguments, so debug and release builds set
     * it up the same way.
     */
    override fun init(isDebug: Boolean) {
        parselyAnalyticsProvider.init()
    }

    override fun adEventLog(eventName: String, eventParam: String) {
    }

    override fun adVisible(date: Date) {
    }

    override fun articleSwipeNext(activity: Activity, id: String) {
    }

    override fun articleSwipePrev(activity: Activity, id: String) {
    }

    override fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean, utmMedium: String, articleUrl: String) {
        // Only articleUrl is forwarded; the story item, the paywall flag and utmMedium are
        // dropped, so two views of one URL look the same to Parse.ly whatever their paywall state
        // or traffic source.
        parselyAnalyticsProvider.articleViewed(articleUrl)
    }

    override fun articlesSearched(activity: Activity, date: Date) {
    }

    override fun bookmarkAdded(urlString: String?) {
    }

    override fun bookmarkRemoved(urlString: String?) {
    }

    override fun bookmarkViewed(urlString: String?) {

    }

    override fun campaignCtaTapped(activity: Activity, id: String, version: String?, card: Int, date: Date) {
    }

    override fun campaignDismissed(activity: Activity, id: String, version: String?, partial: Boolean, card: Int, date: Date) {
    }

    override fun campaignViewed(activity: Activity, id: String, version: String?, card: Int, date: Date, surveyData: SurveyData?, isSurvey: Boolean) {
    }

    override fun checkoutCancelled(activity: Activity) {
    }

    override fun checkoutComplete(activity: Activity) {
    }

    override fun checkoutStarted(activity: Activity) {
    }

    override fun clickOnWidget(widgetId: String?) {

    }

    override fun destroy() {
        // Flushes the provider's queued events when the adapter is torn down, which is the only
        // time this adapter triggers a flush.
        parselyAnalyticsProvider.flushEventQueue()
    }

    override fun galleryViewedData(index: Int, itemCount: Int, storyItem: StoryItem) {
    }

    override fun getUserSegments(activity: Activity): List<AdvanceSegment> {
        // Always returns a new empty list; Parse.ly supplies no user segments through this
        // adapter.
        return listOf()
    }



    override fun homePageViewed(activity: Activity) {
    }

    override fun latestViewed(activity: Activity) {
    }

    override fun loginShown(activity: Activity) {
    }

    override fun offerClose(activity: Activity) {
    }

    override fun offerDismiss(activity: Activity) {
    }

    override fun offerSelected(activity: Activity) {
    }

    override fun offerShown(activity: Activity) {
    }

    override fun openNotification(data: NotificationDataLog) {
    }

    override fun openWidget(widgetId: String) {
    }

    override fun paywallShown(activity: Activity) {
    }

    override fun readingBookmarkListViewed() {
    }

    /**
     * Section views are not forwarded, so article URLs are the only page data this adapter sends.
     */
    override fun sectionViewed(sectionName: String, activity: Activity, sectionUrl: String) {
    }

    override fun shareBar(action: String, target: String) {
    }

    override fun surveyAnswered(surveyId: String, questionId: String, answerId: String, value: String?, date: Date, reportingId: String?, surveyData: SurveyData?) {
    }

    override fun surveyConcluded(surveyId: String, date: Date, reportingId: String, surveyData: SurveyData?) {
    }

    override fun surveyDismissed(surveyId: String, date: Date, reportingId: String, surveyData: SurveyData?) {
    }

    override fun surveyViewed(surveyId: String, date: Date, reportingId: String, surveyData: SurveyData?) {
    }

    override fun userLoggedIn(activity: Activity) {
    }
}
