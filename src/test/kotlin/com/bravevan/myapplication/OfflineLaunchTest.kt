/*
 * Starts the app while every request fails at the socket, and checks that it shows the offline
 * alert and stays on the splash screen. It then lets requests succeed and signals a returning
 * network, and checks that the app moves on to the index screen. The online flag, which the
 * MockWebServer dispatcher reads on its own thread, is the only switch between the two phases.
 */
package com.bravevan.myapplication

import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.bravevan.data.restructure.di.CONTENT_SERVER_PROPERTY
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class OfflineLaunchTest {

    private val server = MockWebServer()
    private var online = false

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
    }

    @Test
    fun offlineAlertThenRetryWhenTheNetworkReturns() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // Until the network returns, every connection is dropped at once, even though
                // connectivity reports online.
                !online -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                // Only the configuration path answers, with a 30-second interval; every other path
                // gets 404, and the test still expects the app to reach the index screen.
                request.path == "/configuration/al" -> MockResponse().setBody("""{"configuration":{"ad_banner_refresh_interval":"30"}}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Set before the activity is built, so the app talks to this server.
        System.setProperty(CONTENT_SERVER_PROPERTY, server.url("/").toString())
        val connectivity = AppHost.goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

        AppHost.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals(activity.getString(R.string.offline_message), alert.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)

        // The flag flips before the callbacks fire, so the retry they trigger already gets
        // answers.
        online = true
        // Calls onAvailable, with a fake network, on every callback the app registered.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        AppHost.idleUntil { navController.currentDestination?.id == R.id.indexFragment }
        assertEquals(R.id.indexFragment, navController.currentDestination?.id)
    }
}
