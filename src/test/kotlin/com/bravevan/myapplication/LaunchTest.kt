/*
 * Launches MainActivity against the stub content server and checks the first screen, the
 * navigation drawer, category navigation and the banner slot. The server runs once for the whole
 * class. Each test calls launch(), which marks the device online, takes the activity through its
 * lifecycle and waits until the drawer list has rows; destination() reads the current navigation
 * destination.
 */
package com.bravevan.myapplication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    companion object {
        /**
         * Shared by all tests of the class and destroyed after the last one.
         */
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

    private fun launch(): MainActivity {
        AppHost.goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A filled drawer list shows the category data has arrived; top stories may still be
        // loading, so each test waits for its own views.
        AppHost.idleUntil { (activity.findViewById<RecyclerView>(R.id.recycler_view_nav)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    private fun MainActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun launchShowsTopStoriesAndFillsTheDrawer() {
        val activity = launch()
        val topStories = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppHost.idleUntil { (topStories.adapter?.itemCount ?: 0) > 0 }

        assertEquals(R.id.indexFragment, activity.destination())
        // the sorted curated stories (lead + 3 auto), then the 10 other rows
        assertEquals(14, topStories.adapter!!.itemCount)
        val drawer = activity.findViewById<RecyclerView>(R.id.recycler_view_nav)
        // childCount counts laid-out rows, not adapter items, so all seven categories must fit on
        // screen for this comparison to hold.
        assertEquals(
            listOf("Top Stories", "News", "Politics", "Sports", "College Football", "Life & Culture", "Obituaries"),
            (0 until drawer.childCount).map { (drawer.getChildAt(it) as TextView).text.toString() }
        )
    }

    @Test
    fun categoryTapOpensItsScreenOrTheWebView() {
        val activity = launch()
        val drawerLayout = activity.findViewById<DrawerLayout>(R.id.root)
        val drawer = activity.findViewById<RecyclerView>(R.id.recycler_view_nav)
        val title = activity.findViewById<AppCompatTextView>(R.id.text_view_page_title)
        fun tap(category: String) {
            // Opening without animation makes the drawer's rows available without running frames.
            drawerLayout.openDrawer(GravityCompat.START, false)
            AppHost.idleUntil { drawer.childCount > 0 }
            (0 until drawer.childCount).map { drawer.getChildAt(it) }.first { (it as TextView).text == category }.performClick()
            // frames run the drawer's closing animation
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Drawing the window between looper steps is what moves the animation on; a 1x1
                // bitmap is enough because its pixels are never read.
                activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            }
        }

        // A category backed by a web page opens the web view and still sets the page title, and
        // the drawer must end up closed.
        tap("Obituaries")
        assertEquals(R.id.webViewFragment, activity.destination())
        assertEquals("Obituaries", title.text.toString())
        assertEquals(false, drawerLayout.isDrawerOpen(GravityCompat.START))

        // Going back to Top Stories from the web view returns to the index screen with its title.
        tap("Top Stories")
        assertEquals(R.id.indexFragment, activity.destination())
        assertEquals("Top Stories", title.text.toString())
    }

    @Test
    fun bannerSlotHoldsAnAdThatRefreshesAtTheConfiguredInterval() {
        val activity = launch()
        val slot = activity.findViewById<FrameLayout>(R.id.frame_layout_ad)
        val splashViewModel = activity.getViewModel<SplashViewModel>()
        // The wait ends as soon as the interval differs from 60 000 ms, so it depends on the
        // configured value being different.
        AppHost.idleUntil { splashViewModel.interval != 60_000L }

        // The slot holds exactly one banner view, whose first child is the stub ad's text.
        assertEquals(1, slot.childCount)
        assertEquals("Ad", ((slot.getChildAt(0) as POBBannerView).getChildAt(0) as TextView).text)
        // the configuration says 30 seconds
        assertEquals(30_000L, splashViewModel.interval)
    }
}
