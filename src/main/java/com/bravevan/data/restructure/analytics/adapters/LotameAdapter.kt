/*
 * Forwards two app events, ads becoming visible and campaigns being viewed, to the Lotame
 * CrowdControl SDK as "enrichment" behaviours and ignores every other analytics callback in the
 * AnalyticsAdapter contract. init must run first: it builds the CrowdControl client from the
 * injected Context and the affiliate's Lotame SDK id and opens a session. That client is the only
 * state the reporting methods share, and before init each call reaches a null client and sends
 * nothing.
 */
package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import android.content.Context
import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.data.restructure.analytics.AnalyticsAdapter
import com.bravevan.data.restructure.analytics.error.NotificationDataLog
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.firebase.campaign.model.SurveyData
import com.bravevan.user_segement.AdvanceSegment
import com.lotame.android.CrowdControl
import java.util.Date
import javax.inject.Inject

class LotameAdapter @Inject constructor(private val context: Context, private val affiliateInfo: AffiliateInfo) : AnalyticsAdapter {

    /**
     * Null until init runs; every use goes through a safe call, so events raised before init are
     * dropped rather than throwing.
     */
    private var ccHttps: CrowdControl? = null


    /**
     * isDebug is not read, so debug and release builds create the same HTTPS client; calling init
     * again replaces the client and starts a fresh session.
     */
    override fun init(isDebug: Boolean) {
        ccHttps = CrowdControl(
            context,
            affiliateInfo.lotameSDKId,
            CrowdControl.Protocol.HTTPS
        )
        // The session is started right after construction, before any add or bcpAsync call can
        // reach this client.
        ccHttps?.startSession()
    }

    override fun adEventLog(eventName: String, eventParam: String) {
    }

    override fun adVisible(date: Date) {
        // Adds the pair ("enrichment", "ads") and then calls bcpAsync to submit it asynchronously;
        // the date argument is not sent.
        ccHttps?.add("enrichment", "ads")
        ccHttps?.bcpAsync()
    }

    override fun articleSwipeNext(activity: Activity, id: String) {
    }

    override fun articleSwipePrev(activity: Activity, id: String) {
    }

    override fun articleViewed(item: StoryItem, activity: Activity, behindPaywall: Boolean, utmMedium: String, articleUrl: String) {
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
        // Follows the same pattern as adVisible with the value "campaigns"; id, version, card,
        // survey data and isSurvey are not passed on, so every campaign view is recorded alike.
        ccHttps?.add("enrichment", "campaigns")
        ccHttps?.bcpAsync()
    }

    override fun checkoutCancelled(activity: Activity) {
    }

    override fun checkoutComplete(activity: Activity) {
    }

    override fun checkoutStarted(activity: Activity) {
    }

    override fun clickOnWidget(widgetId: String?) {

    }

    /**
     * Leaves the Lotame session and ccHttps untouched; nothing is released here.
     */
    override fun destroy() {

    }



    override fun galleryViewedData(index: Int, itemCount: Int, storyItem: StoryItem) {
    }

    /**
     * Always returns a new empty list, so Lotame contributes no segments to callers.
     */
    override fun getUserSegments(activity: Activity): List<AdvanceSegment> {
        return listOf()
    }



    /**
     * This override and the ones below it send nothing to Lotame.
     */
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
