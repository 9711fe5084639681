/*
 * Drives MainActivity against the stub content server through web view links, the profile sheet
 * and settings, launch links and bus events. launch() waits until navigation has left the splash
 * screen. views() and click() find on-screen text and tap it, and a Robolectric shadow records the
 * OneSignal tag calls that the settings switches make.
 */
package com.bravevan.myapplication

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.view.profile.ProfileButton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.onesignal.OneSignal
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Records the OneSignal calls; the SDK itself only queues them until an init nobody makes. */
@Implements(OneSignal::class)
class ShadowOneSignal {
    companion object {
        /**
         * Static and shared by every test in the run, so a test that checks it clears it first.
         */
        val calls = mutableListOf<String>()

        /**
         * Stands in for the static OneSignal.sendTag in tests that list this shadow in their
         * config; each call adds one line to calls.
         */
        @JvmStatic
        @Implementation
        fun sendTag(key: String, value: String) {
            calls += "sendTag $key=$value"
        }

        @JvmStatic
        @Implementation
        fun deleteTag(key: String) {
            calls += "deleteTag $key"
        }
    }
}

/**
 * The shadow in the config is what routes OneSignal's static calls into ShadowOneSignal.calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowOneSignal::class])
class ProfileAndLinksTest {

    companion object {
        private lateinit var server: Process

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppHost.startContentServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.destroy()
    }

    @After
    fun tearDown() = stopKoin()

    private fun launch(intent: Intent? = null): MainActivity {
        AppHost.goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits until a destination exists and is not the splash screen, whichever screen follows.
        AppHost.idleUntil { activity.navController().currentDestination?.id !in setOf(null, R.id.splashFragment) }
        return activity
    }

    private fun MainActivity.navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Walks depth-first, each group before its children, and lazily, so first() and any() stop at
     * the first match.
     */
    private fun views(view: View): Sequence<View> =
        if (view is ViewGroup) sequenceOf(view) + (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) }
        else sequenceOf(view)

    /** Clicks the row or button showing [text], as a finger would. */
    private fun View.click(text: String) {
        // Throws NoSuchElementException if no TextView shows exactly this text.
        var view: View? = views(this).filterIsInstance<TextView>().first { it.text.toString() == text }
        // Climbs to the nearest clickable ancestor, since a label inside a row is not clickable
        // itself; if there is none, the !! below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    @Test
    fun webViewLinksStartTheMailAndPhoneApps() {
        val activity = launch()
        // The web view screen reads its address from the webviewUrl argument.
        activity.navController().navigate(R.id.webViewFragment, android.os.Bundle().apply { putString("webviewUrl", "https://www.news.example/contact") })
        AppHost.idleUntil { activity.findViewById<WebView>(R.id.web_view) != null }
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // Calling the client directly tests link routing without loading a page.
        val client = shadowOf(webView).webViewClient

        client.shouldOverrideUrlLoading(webView, "mailto:desk@news.example")
        // nextStartedActivity removes the intent it returns, so the later check sees only the dial
        // intent.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals(Uri.parse("mailto:desk@news.example"), mail.data)

        client.shouldOverrideUrlLoading(webView, "tel:5551234")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:5551234"), call.data)
    }

    @Test
    fun profileSheetSendsFeedbackAndOpensSettingsWithThePushChannels() {
        ShadowOneSignal.calls.clear()
        val activity = launch()
        // The profile button is found by its type, since it has no text to match.
        views(activity.window.decorView).first { it is ProfileButton }.performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        AppHost.idleUntil { sheet.isShowing }

        sheet.window!!.decorView.click("Send feedback")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT, addressed to a single feedback
        // address.
        val feedback = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, feedback.action)
        assertArrayEquals(arrayOf("feedback@news.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL))

        sheet.window!!.decorView.click("Settings")
        val list = activity.findViewById<View>(R.id.nav_host_fragment)
        // The channel row appears only after the settings screen has loaded, so the test waits for
        // it before checking the destination.
        AppHost.idleUntil { views(list).any { it is TextView && it.text == "Breaking News" } }
        assertEquals(R.id.settingFragment, activity.navController().currentDestination?.id)

        // the configuration's channel: its switch tells OneSignal under its key
        list.click("Breaking News")
        // One click records exactly one deleteTag, keyed by a prefix plus the channel name, so
        // this first toggle removes the tag rather than sending it.
        assertEquals(listOf("deleteTag notifications_key_Breaking News"), ShadowOneSignal.calls)
        // the privacy switch is stored where MainActivity reads it for the CCPA string
        list.click(activity.getString(R.string.user_information))
        // The preference defaults to false when never written, so true proves the click stored it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.user_information_key), false))
    }

    /**
     * MainActivity reads the launch link from the LINK_URL extra.
     */
    private fun linkIntent(link: String) =
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra(MainActivity.LINK_URL, link)

    @Test
    fun launchLinkWithAStoryIdOpensItsArticleAndCloseArticleClosesIt() {
        val activity = launch(linkIntent("https://www.news.example/story?id=new-bus-routes"))
        AppHost.idleUntil { activity.navController().currentDestination?.id == R.id.storiesDetailsFragment }
        assertEquals(R.id.storiesDetailsFragment, activity.navController().currentDestination?.id)
        // The id query parameter becomes a one-element storyIds argument.
        assertArrayEquals(arrayOf("new-bus-routes"), activity.navController().currentBackStackEntry!!.arguments!!.getStringArray("storyIds"))

        // a close-article event closes the story
        KoinContextHandler.get().get<NotificationsBus>().broadcast(AdvanceEvent.CloseArticleEvent)
        // Closing the article returns to the index screen, which is the screen beneath it here.
        AppHost.idleUntil { activity.navController().currentDestination?.id == R.id.indexFragment }
        assertEquals(R.id.indexFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun launchLinkWithoutAStoryIdOpensTheWebView() {
        val activity = launch(linkIntent("https://www.news.example/about-us"))
        AppHost.idleUntil { activity.navController().currentDestination?.id == R.id.webViewFragment }
        // A link without an id query parameter is loaded unchanged in the web view.
        assertEquals("https://www.news.example/about-us", shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun appEventShowsItsBanner() {
        val activity = launch()
        // Broadcast on the app's bus after launch; the banner text may appear anywhere under the
        // content view.
        KoinContextHandler.get().get<NotificationsBus>().broadcast(AdvanceEvent.LoginUserEvent)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        AppHost.idleUntil { views(content).any { it is TextView && it.text == "You are signed in" } }
        assertTrue(views(content).any { it is TextView && it.text == "You are signed in" })
    }
}
