/*
 * Checks that PianoMangerImpl.trackMeter puts nothing on the NotificationsBus when the user
 * service reports a logged-in subscriber, by collecting the bus while the call runs.
 */
package com.bravevan.feeds.details

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService
import com.bravevan.myapplication.paywall.piano_impl.PianoMangerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    @After
    fun tearDown() = stopKoin()

    /** A subscriber's metered story shows no paywall (a non-subscriber's: StoryDetailsTest). */
    @Test
    fun meteredStoryRaisesNoPaywallForASubscriber() {
        // Every check answers as a logged-in, subscribed reader, so any subscription test inside
        // trackMeter sees a subscriber.
        val subscribed = object : UserService {
            override fun isLoggedIn() = true
            override fun initSubscriptionService(application: Application) = Unit
            override fun isGigyaIn() = false
            override fun forceGigyaLogout() = Unit
            override fun logout() = Unit
            override fun isUserSubscribed() = true
            override fun isRevenueCatSubscribed() = true
        }
        val bus = NotificationsBus()
        val events = mutableListOf<AdvanceEvent>()
        // Unconfined starts the collector at once on this thread, so it is already listening
        // before trackMeter runs.
        val listener = GlobalScope.launch(Dispatchers.Unconfined) { bus.listen { events += it } }

        // The second argument is resolved by type from the Koin context that is already running.
        PianoMangerImpl(ApplicationProvider.getApplicationContext(), KoinContextHandler.get().get(), bus, subscribed)
            .trackMeter("https://www.news.example/news/story.html", "News", listOf("transportation"))
        // Cancelled before the assertion so the list can no longer change.
        listener.cancel()

        assertEquals(emptyList<AdvanceEvent>(), events)
    }
}
