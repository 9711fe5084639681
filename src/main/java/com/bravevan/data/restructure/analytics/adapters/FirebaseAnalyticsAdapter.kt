/*
 * Turns the app's analytics callbacks into Firebase Analytics events, each built as a Bundle of
 * mostly string parameters. init must run before any logging call, because it assigns the lateinit
 * FirebaseAnalytics instance that the logging methods write through, and it logs the notification
 * permission status right away. Callbacks go through a few builders: screen-view builders that a
 * remote-config flag can switch off, one wide builder for offer, campaign and survey events, and
 * small bookmark, login, widget and share loggers. Most string values pass through checkUndefined,
 * which caps them at 100 characters, puts "undefined" in place of null and lowercases them;
 * subscription state is read from UserService on each call and includes the stored uid.
 */
package com.bravevan.data.restructure.analytics.adapters

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.data.restructure.analytics.AnalyticsAdapter
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.analytics.error.NotificationDataLog
import com.bravevan.data.restructure.notification.NotificationManager
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.extention.daysLeft
import com.bravevan.firebase.campaign.model.SurveyData
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.firebase.core.user.UserService
import com.bravevan.user_segement.AdvanceSegment
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject
import kotlin.text.take

/**
 * Adapter injected with the application context and the config, user, prefs and notification
 * services its event builders read. It keeps no state of its own beyond the FirebaseAnalytics
 * handle.
 */
class FirebaseAnalyticsAdapter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val advanceRemoteConfig: AdvanceRemoteConfig,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
    private val userService: UserService,
    private val notificationManager: NotificationManager,
) : AnalyticsAdapter {

    /**
     * Set only in init; any logging method called before init throws
     * UninitializedPropertyAccessException when it reads this property.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun init(isDebug: Boolean) {
        // The instance must be assigned before notificationsLog, because that call logs through it
        // straight away.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        notificationsLog()
    }

    override fun destroy() {
    }

    override fun articleViewed(
        item: StoryItem, activity: Activity, behindPaywall: Boolean, utmMedium: String, articleUrl: String
    ) {
        // Only behindPaywall, the story and the UTM medium reach the event; the activity and
        // article URL are not recorded.
        articleViewedData(behindPaywall, item, utmMedium)
    }

    override fun articleSwipeNext(activity: Activity, id: String) {
    }

    override fun articleSwipePrev(activity: Activity, id: String) {
    }


    override fun homePageViewed(activity: Activity) {
        // Home logs a screen_view with the APP_HOME page type and the fixed screen name
        // "top_stories".
        screenViewedData(PageType.APP_HOME, "top_stories")
    }

    override fun offerSelected(activity: Activity) {
        // Offer events go out as "blocking" events that set only the day and the action. Version,
        // step and survey fields fall back to "undefined", and day is the value daysLeft computes
        // from the stored first-install date.
        blockingEventLog(BLOCKING_EVENT, null, null, daysLeft(prefs.getDateOfFirstInstall()), null, null, null, null, "ctaTapped")
    }

    override fun offerShown(activity: Activity) {
        blockingEventLog(BLOCKING_EVENT, null, null, daysLeft(prefs.getDateOfFirstInstall()), null, null, null, null, "viewed")
    }

    override fun paywallShown(activity: Activity) {
    }

    override fun offerClose(activity: Activity) {
        // Close and dismiss both send action "dismissed", so reports cannot tell the two callbacks
        // apart.
        blockingEventLog(BLOCKING_EVENT, null, null, daysLeft(prefs.getDateOfFirstInstall()), null, null, null, null, "dismissed")
    }

    override fun offerDismiss(activity: Activity) {
        blockingEventLog(BLOCKING_EVENT, null, null, daysLeft(prefs.getDateOfFirstInstall()), null, null, null, null, "dismissed")
    }

    override fun sectionViewed(
        sectionName: String, activity: Activity, sectionUrl: String
    ) {
        sectionViewedData(sectionName, sectionUrl)
    }

    override fun userLoggedIn(activity: Activity) {
        // Completed and started sign-ins share the login event and differ only in the
        // action_performed value.
        loginEventLog(SIGN_IN_COMPLETE)
    }

    override fun loginShown(activity: Activity) {
        loginEventLog(SIGN_IN_STARTED)
    }

    override fun articlesSearched(activity: Activity, date: Date) {
        // The search date is not recorded; only a screen_view for the search page is logged.
        screenViewedData(PageType.APP_SEARCH, "search")
    }

    override fun latestViewed(activity: Activity) {
    }

    override fun checkoutStarted(activity: Activity) {
    }

    override fun checkoutComplete(activity: Activity) {
    }

    override fun checkoutCancelled(activity: Activity) {
    }

    override fun adVisible(date: Date) {
    }

    override fun adEventLog(type: String, location: String) {
        // Ad insertion events are sent only while the remote-config flag for them is on; otherwise
        // the call does nothing.
        if (advanceRemoteConfig.enableFirebaseAnalyticsAdInsertion()) {
            val bundle = Bundle()
            bundle.putString(AD_TYPE, checkUndefined(type))
            bundle.putString(AD_LOCATION, checkUndefined(location))
            firebaseAnalytics.logEvent(AD_EVENT, bundle)
        }
    }

    override fun openNotification(data: NotificationDataLog) {
        // Each push field is cut to 100 characters and lowercased, and a missing field becomes
        // "undefined", so the event always carries all five keys.
        val bundle = Bundle()
        bundle.putString(MESSAGE_ID, checkUndefined(data.messageId))
        bundle.putString(TITLE, checkUndefined(data.title))
        bundle.putString(BODY, checkUndefined(data.body))
        bundle.putString(IMAGE, checkUndefined(data.image))
        bundle.putString(URL, checkUndefined(data.url))
        firebaseAnalytics.logEvent(OPEN_PUSH_EVENT, bundle)
    }

    override fun campaignCtaTapped(activity: Activity, id: String, version: String?, card: Int, date: Date) {
        // Campaign events are "nonblocking". The campaign id fills the version slot and ends up
        // under version_type, the step goes under step_taken, and action stays null.
        blockingEventLog(
            NONBLOCKING_EVENT,
            id,
            "cta-tapped",
            daysLeft(prefs.getDateOfFirstInstall()),
            null,
            null,
            null,
            null,
            null
        )

    }

    /**
     * The partial flag, card and date are not sent; a dismissal differs from a tap only in its
     * step text.
     */
    override fun campaignDismissed(activity: Activity, id: String, version: String?, partial: Boolean, card: Int, date: Date) {
        blockingEventLog(
            NONBLOCKING_EVENT,
            id,
            "dismissed",
            daysLeft(prefs.getDateOfFirstInstall()),
            null,
            null,
            null,
            null,
            null
        )
    }

    override fun campaignViewed(
        activity: Activity,
        id: String,
        version: String?,
        card: Int,
        date: Date,
        surveyData: SurveyData?,
        isSurvey: Boolean
    ) {
        // A plain campaign view logs one event with step "viewed".
        blockingEventLog(
            NONBLOCKING_EVENT,
            id,
            "viewed",
            daysLeft(prefs.getDateOfFirstInstall()),
            null,
            null,
            null,
            null,
            null
        )
        // Survey campaigns also log a second event with step "survey-viewed" that carries the
        // survey id from surveyData, so one survey view yields two nonblocking events.
        if (isSurvey)
            blockingEventLog(
                NONBLOCKING_EVENT,
                id,
                "survey-" + "viewed",
                daysLeft(prefs.getDateOfFirstInstall()),
                surveyData,
                null,
                null,
                null,
                null
            )
    }

    override fun getUserSegments(activity: Activity): List<AdvanceSegment> {
        // No segments come from this adapter, so callers get an empty list.
        return emptyList()
    }

    override fun surveyAnswered(
        surveyId: String,
        questionId: String,
        answerId: String,
        value: String?,
        date: Date,
        reportingId: String?,
        surveyData: SurveyData?
    ) {

        // The reporting id, not surveyId, goes under version_type. The question id and answer id
        // fill question_id and survey_answer_id1, and a null reportingId becomes "undefined".
        blockingEventLog(
            NONBLOCKING_EVENT,
            reportingId,
            "survey-" + "answered",
            daysLeft(prefs.getDateOfFirstInstall()),
            surveyData,
            questionId,
            answerId,
            value,
            null,
        )
    }

    override fun surveyConcluded(surveyId: String, date: Date, reportingId: String, surveyData: SurveyData?) {

        // survey_id comes from surveyData rather than the surveyId argument, so a null surveyData
        // sends "undefined" even though surveyId is present.
        blockingEventLog(
            NONBLOCKING_EVENT,
            reportingId,
            "survey-" + "concluded",
            daysLeft(prefs.getDateOfFirstInstall()),
            surveyData,
            null,
            null,
            null,
            null,
        )
    }

    override fun surveyDismissed(surveyId: String, date: Date, reportingId: String, surveyData: SurveyData?) {

        blockingEventLog(
            NONBLOCKING_EVENT,
            reportingId,
            "survey-" + "dismissed",
            daysLeft(prefs.getDateOfFirstInstall()),
            surveyData,
            null,
            null,
            null,
            null,
        )
    }

    override fun surveyViewed(surveyId: String, date: Date, reportingId: String, surveyData: SurveyData?) {

        blockingEventLog(
            NONBLOCKING_EVENT,
            reportingId,
            "survey-" + "viewed",
            daysLeft(prefs.getDateOfFirstInstall()),
            surveyData,
            null,
            null,
            null,
            null,
        )
    }

    override fun bookmarkViewed(urlString: String?) {
        // The URL is dropped; the private no-argument helper logs only the bookmark action.
        bookmarkViewed()
    }

    override fun bookmarkAdded(urlString: String?) {
        bookmarkAdded()
    }

    override fun bookmarkRemoved(urlString: String?) {
        bookmarkRemoved()
    }


    override fun readingBookmarkListViewed() {
        // Two events are logged: a bookmarks event with action "bookmark_list_view", then a
        // screen_view for "reading_list".
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_list_view")
        firebaseAnalytics.logEvent(BOOKMARKS_EVENT, bundle)
        // A null page type makes both page_type and product "undefined", because productName
        // treats null as missing.
        screenViewedData(null, "reading_list")
    }

    /**
     * Public so callers can log the status again later. The enabled flag from the notification
     * manager is sent as "authorized" or "denied".
     */
    fun notificationsLog() {
        val bundle = Bundle()
        bundle.putString(
            NOTIFICATIONS_STATUS, checkUndefined(
                toAuthorized(
                    notificationManager.checkNotificationsEnabled()
                )
            )
        )
        firebaseAnalytics.logEvent(NOTIFICATIONS_EVENT, bundle)
    }

    /**
     * The method is always "undefined" and the source is "app"; the action is lowercased before it
     * is stored.
     */
    private fun loginEventLog(action: String) {
        val bundle = Bundle()
        bundle.putString(ACTION_PERFORMED, action.lowercase())
        bundle.putString(METHOD, UNDEFINED)
        bundle.putString(SOURCE, APP)
        firebaseAnalytics.logEvent(LOGIN_EVENT, bundle)
    }

    /**
     * Writes the same fixed set of keys on each call, filling keys with no input with "undefined".
     * For example, campaignCtaTapped with id "Promo1" on day 3 sends version_type "promo1",
     * step_taken "cta-tapped", day "3", platform "app", and "undefined" for the template, meter
     * and survey keys.
     */
    fun blockingEventLog(
        event: String,
        version: String?,
        step: String?,
        date: Int?,
        surveyData: SurveyData?,
        qustionId: String?,
        answer1: String?,
        value: String?,
        action: String?,
    ) {
        val bundle = Bundle()
        bundle.putString(TEMPLATE, UNDEFINED)
        // The action is stored as given, without checkUndefined, so campaign and survey events put
        // a null value under action.
        bundle.putString(ACTION, action)
        bundle.putString(VERSION, UNDEFINED)
        bundle.putString(VARIANT, UNDEFINED)
        bundle.putString(EXPERIENCE, UNDEFINED)
        bundle.putString(METER_NAME, UNDEFINED)
        bundle.putString(TOTAL_VIEWS, UNDEFINED)
        bundle.putString(MAX_VIEWS, UNDEFINED)
        bundle.putString(TERM, UNDEFINED)
        bundle.putString(VERSION_TYPE, checkUndefined(version))
        bundle.putString(STEP_TAKEN, checkUndefined(step))
        // day skips checkUndefined. A null Int goes through Kotlin's nullable toString and is sent
        // as the text "null", not "undefined".
        bundle.putString(DAY, date.toString().lowercase())
        bundle.putString(SURVEY_ID, checkUndefined(surveyData?.surveyId))
        bundle.putString(QUESTION_ID, checkUndefined(qustionId))
        bundle.putString(SURVEY_ANSWER_ID1, checkUndefined(answer1))
        // Answer slots 2 to 5 get the constant "undefined" only to keep the key set the same
        // across events.
        bundle.putString(SURVEY_ANSWER_ID2, checkUndefined(UNDEFINED))
        bundle.putString(SURVEY_ANSWER_ID3, checkUndefined(UNDEFINED))
        bundle.putString(SURVEY_ANSWER_ID4, checkUndefined(UNDEFINED))
        bundle.putString(SURVEY_ANSWER_ID5, checkUndefined(UNDEFINED))
        bundle.putString(PLATFORM, APP)
        firebaseAnalytics.logEvent(event, bundle)
    }


    fun bookmarkViewed() {
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_viewed")
        firebaseAnalytics.logEvent(BOOKMARKS_EVENT, bundle)
    }

    private fun bookmarkAdded() {
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_add")
        firebaseAnalytics.logEvent(BOOKMARKS_EVENT, bundle)
    }

    private fun bookmarkRemoved() {
        val bundle = Bundle()
        bundle.putString(ACTION, "bookmark_remove")
        firebaseAnalytics.logEvent(BOOKMARKS_EVENT, bundle)
    }

    /**
     * Returns without logging when screen views are switched off in remote config. The
     * subscription key that embeds the uid is added only for logged-in users.
     */
    fun screenViewedData(pageType: PageType?, screenName: String?) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return
        val bundle = Bundle()
        bundle.putString(HEADLINE, checkUndefined(null))
        bundle.putString(AUTHOR, checkUndefined(null))
        bundle.putString(ENTRY_ID, checkUndefined(null))
        bundle.putString(PAGE_TYPE, checkUndefined(pageType?.pageName))
        bundle.putString(PRODUCT, productName(pageType?.adsMiddle))
        bundle.putString(SCREEN_NAME, checkUndefined(screenName))
        bundle.putString(PLATFORM, APP)
        // checkSubscription queries UserService again each time, so the two status values are read
        // at different moments.
        bundle.putString(SUB_STATUS, checkUndefined(checkSubscription().first))
        bundle.putString(UTM_SOURCE, checkUndefined(APP))
        bundle.putString(UTM_MEDIUM, checkUndefined(UNDEFINED))
        if (userService.isLoggedIn()) {
            bundle.putString(USER_SUBSCRIPTION_STATUS, checkUndefined(checkSubscription().second))
        }
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    fun articleViewedData(behindPaywall: Boolean, storyItem: StoryItem, medium: String) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return

        val bundle = Bundle()
        // Paywalled articles report the APP_WALL page type, and the rest report APP_ARTICLE.
        val pageType = when (behindPaywall) {
            true -> PageType.APP_WALL.pageName
            false -> PageType.APP_ARTICLE.pageName
        }
        bundle.putString(HEADLINE, checkUndefined(storyItem.headlines?.basic))
        bundle.putString(AUTHOR, checkUndefined(storyItem.creditsIds))
        bundle.putString(ENTRY_ID, checkUndefined(storyItem.id))
        bundle.putString(PAGE_TYPE, pageType.lowercase())
        // product is always built from APP_ARTICLE's ad slot, even when the page type is APP_WALL.
        bundle.putString(PRODUCT, productName(PageType.APP_ARTICLE.adsMiddle))
        // The story's website URL is the screen name, cut to 100 characters; "article" is used
        // when there is no URL.
        bundle.putString(SCREEN_NAME, checkUndefined(storyItem.websiteUrl ?: "article"))
        bundle.putString(PLATFORM, APP)
        // The subscription strings are put in as checkSubscription returns them, without going
        // through checkUndefined.
        bundle.putString(SUB_STATUS, checkSubscription().first)
        if (userService.isLoggedIn()) {
            bundle.putString(USER_SUBSCRIPTION_STATUS, checkSubscription().second)
        }

        bundle.putString(UTM_SOURCE, checkUndefined(APP))
        bundle.putString(UTM_MEDIUM, checkUndefined(medium))

        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    override fun galleryViewedData(photoIndex: Int, photoCount: Int, storyItem: StoryItem) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return

        val bundle = Bundle()
        // The gallery headline comes from the story subtitle. Author, entry id, page type and
        // product are sent as "undefined".
        bundle.putString(HEADLINE, checkUndefined(storyItem.subtitle))
        bundle.putString(AUTHOR, checkUndefined(null))
        bundle.putString(ENTRY_ID, checkUndefined(null))
        bundle.putString(PAGE_TYPE, checkUndefined(null))
        bundle.putString(PRODUCT, checkUndefined(null))
        bundle.putString(SCREEN_NAME, checkUndefined(storyItem.websiteUrl ?: "gallery"))
        // The photo position and total are stored as ints, unlike the other parameters, which are
        // strings.
        bundle.putInt(PHOTO_INDEX, photoIndex)
        bundle.putInt(PHOTO_COUNT, photoCount)
        bundle.putString(PLATFORM, APP)
        bundle.putString(SUB_STATUS, checkUndefined(checkSubscription().first))
        if (userService.isLoggedIn()) {
            bundle.putString(USER_SUBSCRIPTION_STATUS, checkUndefined(checkSubscription().second))
        }
        bundle.putString(UTM_SOURCE, checkUndefined(APP))
        bundle.putString(UTM_MEDIUM, checkUndefined(UNDEFINED))
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    fun sectionViewedData(sectionName: String?, screenName: String?) {
        if (!advanceRemoteConfig.enableFirebaseAnalyticsScreenView()) return
        val bundle = Bundle()
        bundle.putString(HEADLINE, checkUndefined(null))
        bundle.putString(AUTHOR, checkUndefined(null))
        bundle.putString(ENTRY_ID, checkUndefined(null))
        // Section pages report the APP_INDEX page type, and their product is built from
        // APP_INDEX's ad slot.
        bundle.putString(PAGE_TYPE, checkUndefined(PageType.APP_INDEX.pageName))
        bundle.putString(PRODUCT, productName(PageType.APP_INDEX.adsMiddle))
        bundle.putString(SCREEN_NAME, checkUndefined(screenName))
        // The section name is lowercased before checkUndefined, and null becomes "undefined".
        bundle.putString(SECTION_NAME, checkUndefined(sectionName?.lowercase()))
        bundle.putString(PLATFORM, APP)
        bundle.putString(SUB_STATUS, checkUndefined(checkSubscription().first))
        bundle.putString(UTM_SOURCE, checkUndefined(APP))
        bundle.putString(UTM_MEDIUM, checkUndefined(UNDEFINED))
        if (userService.isLoggedIn()) {
            bundle.putString(USER_SUBSCRIPTION_STATUS, checkUndefined(checkSubscription().second))
        }
        firebaseAnalytics.logEvent(SCREEN_VIEW, bundle)
    }

    override fun openWidget(style: String) {
        val bundle = Bundle()
        // Sends action "installed" with an undefined size and the style exactly as passed, neither
        // truncated nor lowercased.
        bundle.putString(ACTION, "installed")
        bundle.putString(WIDGET_SIZE, UNDEFINED)
        bundle.putString(WIDGET_STYLE, style)
        firebaseAnalytics.logEvent(WIDGET, bundle)
    }

    override fun clickOnWidget(type: String?) {
        // Only "small" maps to the image style. Any other value, null included, is reported as the
        // text style, and the raw type goes under size.
        val style = if (type == "small") {
            "headlines_image"
        } else {
            "headlines_text"
        }
        val bundle = Bundle()
        bundle.putString(ACTION, "headline_tapped")
        bundle.putString(WIDGET_SIZE, type)
        bundle.putString(WIDGET_STYLE, style)
        firebaseAnalytics.logEvent(WIDGET, bundle)
    }


    override fun shareBar(
        action: String,
        method: String
    ) {
        // The action and method are stored exactly as passed, without truncation or lowercasing.
        val bundle = Bundle()
        bundle.putString(ACTION, action)
        bundle.putString(METHOD, method)
        firebaseAnalytics.logEvent(SHAREBAR_EVENT, bundle)
    }

    private fun checkUndefined(value: String?): String {
        return (value?.take(100) ?: UNDEFINED).lowercase()
    }

    /**
     * A null or empty type gives "undefined". Otherwise the result is "android-<ad app
     * name>-<type>", lowercased; for example, app name "News" and type "Article" give
     * "android-news-article".
     */
    private fun productName(type: String?): String {
        val product = when {
            type.isNullOrEmpty() -> {
                UNDEFINED
            }
            else -> {
                "android-${affiliateInfo.getAdAppName()}-${type}"
            }
        }
        return product.lowercase()
    }

    /**
     * Returns a pair: the first value goes to sub_status, and the second, which adds the uid, goes
     * to user_subscription_status. The branches are checked in order. A user who is subscribed but
     * not flagged by isRevenueCatSubscribed is "external"; one flagged by isRevenueCatSubscribed
     * who also hasSubscription has plain digital access; everyone else, including a user flagged
     * by isRevenueCatSubscribed without hasSubscription, gets "false".
     */
    private fun checkSubscription(): Pair<String, String> {
        return when {
            userService.isUserSubscribed() && !userService.isRevenueCatSubscribed() -> Pair(
                "true||has external digital access",
                "true||${prefs.getUid()} has external digital access"
            )

            userService.hasSubscription() && userService.isRevenueCatSubscribed() -> Pair(
                "true||has digital access",
                "true||${prefs.getUid()} has digital access"
            )

            else -> Pair(
                "false||does not have digital access",
                "false||${prefs.getUid()} does not have digital access"
            )
        }
    }

    /**
     * Maps the notifications-enabled flag to the status text sent with the notifications event.
     */
    private fun toAuthorized(authorized: Boolean): String {
        return if (authorized) "authorized" else "denied"
    }

    /**
     * Event names and parameter keys as they appear in Firebase; changing a value renames the
     * event or key in reports.
     */
    private companion object {
        const val OPEN_PUSH_EVENT = "open_push"
        const val AD_EVENT = "ad_insertion"
        const val NOTIFICATIONS_EVENT = "notifications"
        const val BOOKMARKS_EVENT = "bookmarks"
        const val LOGIN_EVENT = "login"
        /**
         * Offer callbacks log under "blocking", and campaign and survey callbacks log under
         * "nonblocking"; both share the same parameter layout from blockingEventLog.
         */
        const val BLOCKING_EVENT = "blocking"
        const val NONBLOCKING_EVENT = "nonblocking"
        const val SHAREBAR_EVENT = "sharebar"
        const val WIDGET = "widget"

        const val ACTION = "action"
        const val WIDGET_ACTION = "action"
        const val WIDGET_SIZE = "size"
        const val WIDGET_STYLE = "style"
        const val METHOD = "method"
        const val SOURCE = "source"
        const val AD_LOCATION = "ad_location"
        const val AD_TYPE = "ad_type"

        const val NOTIFICATIONS_STATUS = "status"
        const val SCREEN_VIEW = "screen_view"

        const val UTM_SOURCE = "utm_source"
        const val APP = "app"
        const val UTM_MEDIUM = "utm_medium"
        const val USER_SUBSCRIPTION_STATUS = "user_subscription_status"
        const val SUB_STATUS = "sub_status"
        const val PLATFORM = "platform"
        const val PRODUCT = "product"
        const val PAGE_TYPE = "page_type"
        const val SCREEN_NAME = "screen_name"
        /**
         * Placeholder sent for absent values, so events of one kind keep the same keys whatever
         * data was available.
         */
        const val UNDEFINED = "undefined"
        const val HEADLINE = "headline"
        const val AUTHOR = "author"
        const val ENTRY_ID = "entry_id"

        const val SIGN_IN_STARTED = "sign_in_started"
        const val SIGN_IN_COMPLETE = "sign_in_complete"

        const val ACTION_PERFORMED = "action_performed"
        const val VERSION_TYPE = "version_type"
        const val STEP_TAKEN = "step_taken"
        const val DAY = "day"
        const val SURVEY_ID = "survey_id"
        const val QUESTION_ID = "question_id"
        const val SURVEY_ANSWER_ID1 = "survey_answer_id1"
        const val SURVEY_ANSWER_ID2 = "survey_answer_id2"
        const val SURVEY_ANSWER_ID3 = "survey_answer_id3"
        const val SURVEY_ANSWER_ID4 = "survey_answer_id4"
        const val SURVEY_ANSWER_ID5 = "survey_answer_id5"

        const val TERM = "term"
        const val TOTAL_VIEWS = "total_views"
        const val MAX_VIEWS = "max_views"
        const val METER_NAME = "meter_name"
        const val EXPERIENCE = "experience"
        const val VARIANT = "variant"
        const val VERSION = "version"
        const val TEMPLATE = "template"
        const val MESSAGE_ID = "message_id"
        const val TITLE = "title"
        const val BODY = "body"
        const val IMAGE = "image"
        const val URL = "url"
        const val PHOTO_INDEX = "photo_index"
        const val PHOTO_COUNT = "photo_count"
        const val SECTION_NAME = "section_name"
        const val FLOW = "flow"
    }
}
