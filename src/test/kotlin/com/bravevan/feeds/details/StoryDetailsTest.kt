/*
 * Runs MainActivity against a content server process and tests the story page opened from top
 * stories. launch waits for the top-stories list to fill. openStory taps the row showing HEADLINE
 * and waits inside the nested navigation host for a StoryDetailsFragment that meets the given
 * condition. The tests check the element rows, the paywall event, sharing, the gallery, and an
 * error followed by a retry. The server starts once per class; the retry test replaces the process
 * held in server, so stopServer destroys whichever process is running last.
 */
package com.bravevan.feeds.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.data.restructure.di.CONTENT_SERVER_PROPERTY
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.details.gallery.GalleryActivity
import com.bravevan.myapplication.AppHost
import com.bravevan.myapplication.MainActivity
import com.bravevan.myapplication.R
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.AfterClass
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
import org.robolectric.fakes.RoboMenuItem

/**
 * A fixed screen size keeps the same number of rows laid out on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StoryDetailsTest {

    companion object {
        private const val HEADLINE = "River bridge reopens after six months of repairs"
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
        // A missing list or adapter counts as zero rows, so the wait goes on.
        AppHost.idleUntil { (activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /** Taps the top story and returns its page once [ready]. */
    private fun openStory(activity: MainActivity, ready: (StoryDetailsFragment) -> Boolean): StoryDetailsFragment {
        // Only laid-out children are searched, and first throws if none of them shows the
        // headline.
        val topStories = activity.findViewById<RecyclerView>(R.id.recycler_view)
        (0 until topStories.childCount).map { topStories.getChildAt(it) }.first { it.hasText(HEADLINE) }.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var story: StoryDetailsFragment? = null
        AppHost.idleUntil {
            // The story page sits two levels down: the nav host's primary fragment, then that
            // fragment's children.
            story = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
                ?.filterIsInstance<StoryDetailsFragment>()?.firstOrNull()
            // ready is asked only once the fragment exists; until then the wait goes on.
            story?.let(ready) == true
        }
        return story!!
    }

    /**
     * Depth-first search for a TextView whose whole text equals text.
     */
    private fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString() == text
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    @Test
    fun storyFromTopStoriesShowsItsElementsIsMeteredAndShared() {
        val activity = launch()
        val events = mutableListOf<AdvanceEvent>()
        // Started before the story opens, so the paywall event raised while the story loads is
        // collected.
        val listener = GlobalScope.launch(Dispatchers.Unconfined) {
            KoinContextHandler.get().get<NotificationsBus>().listen { events += it }
        }
        val story = openStory(activity) { it.adapter.itemCount > 0 }
        listener.cancel()

        // Nine rows in this order; position 2 is the gallery that
        // galleryRowOpensTheGalleryWithItsImages taps.
        assertEquals(
            listOf(
                StoryItemType.HEADER, StoryItemType.TEXT, StoryItemType.GALLERY, StoryItemType.IMAGE, StoryItemType.HEADER,
                StoryItemType.LIST, StoryItemType.AD, StoryItemType.TEXT, StoryItemType.TABOOLA
            ),
            story.adapter.currentList.map { it.type }
        )
        assertTrue(story.requireView().hasText(HEADLINE))
        // the reader is not subscribed, so the metered story raises the paywall
        assertEquals(listOf(AdvanceEvent.OpenPayWall("paywall")), events.filterIsInstance<AdvanceEvent.OpenPayWall>())

        // Calls the share handler directly with a menu item carrying the share id.
        story.onOptionsItemSelected(RoboMenuItem(com.bravevan.feeds.R.id.item_share))
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the headline, a newline, then the story's URL.
        assertEquals("$HEADLINE\nhttps://www.news.example/news/2024/05/river-bridge-reopens.html", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun galleryRowOpensTheGalleryWithItsImages() {
        val activity = launch()
        val story = openStory(activity) { it.adapter.itemCount > 0 }
        val list = story.requireView().findViewById<RecyclerView>(com.bravevan.feeds.R.id.recycler_view)
        // Waits until the gallery row at position 2 has been laid out before clicking it.
        AppHost.idleUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // Builds the gallery from the intent that the click started.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Runs the main-looper work due within 200 ms, so the toolbar and the list are filled
        // before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("The bridge, before and after", gallery.findViewById<Toolbar>(com.bravevan.feeds.R.id.toolbar).title)
        val images = gallery.findViewById<RecyclerView>(com.bravevan.feeds.R.id.recycler_view)
        assertEquals(2, images.adapter!!.itemCount)
        // The second image row shows its caption.
        assertTrue(images.getChildAt(1).hasText("The repaired bridge on opening day."))
    }

    @Test
    fun retryAfterServerErrorLoadsTheStory() {
        val activity = launch()
        val port = System.getProperty(CONTENT_SERVER_PROPERTY)!!.substringAfterLast(':').trimEnd('/')
        server.destroy()
        // Waits for the old process to end, so the story request fails.
        server.waitFor()
        val story = openStory(activity) { it.view?.findViewById<View>(com.bravevan.feeds.R.id.linear_layout_error)?.visibility == View.VISIBLE }
        assertEquals(0, story.adapter.itemCount)

        // The new process listens on the same port, so the URL the app already holds reaches it.
        server = ProcessBuilder("java", "stubs/server/ContentServer.java", port).redirectErrorStream(true).start()
        // Blocks until the process prints its first line, so the retry does not race its start-up.
        server.inputStream.bufferedReader().readLine()
        story.requireView().findViewById<View>(com.bravevan.feeds.R.id.button_retry).performClick()
        AppHost.idleUntil { story.adapter.itemCount > 0 }
        assertEquals(View.GONE, story.requireView().findViewById<View>(com.bravevan.feeds.R.id.linear_layout_error).visibility)
        // All nine rows seen in the first test load after the retry.
        assertEquals(9, story.adapter.itemCount)
    }
}
