/*
 * Runs MainActivity against a content server that serves a temporary copy of stubs/server/data, so
 * a test can delete and restore a file without touching the originals. openSection waits for the
 * category list, picks a category by title and waits for FeedsFragment. screen finds the current
 * fragment in the navigation host. The tests check a section's stories and ads, the category
 * label, a server error with a retry, and search results.
 */
package com.bravevan.feeds.feeds

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.adapter.FeedsAdapter
import com.bravevan.feeds.custom_view.ErrorView
import com.bravevan.feeds.search.SearchFragment
import com.bravevan.myapplication.AppHost
import com.bravevan.myapplication.MainActivity
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedsAndSearchTest {

    companion object {
        private lateinit var server: Process
        /**
         * Created when the companion is first used, filled by startServer and deleted by
         * stopServer.
         */
        private val data = Files.createTempDirectory("content").toFile()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            File("stubs/server/data").copyRecursively(data)
            server = AppHost.startContentServer(data.path)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
            data.deleteRecursively()
        }
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * A new activity for each test instance, built after goOnline.
     */
    private val activity = AppHost.goOnline().let { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * The current screen is the nav host's primary fragment; !! fails if no screen is shown.
     */
    private fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(com.bravevan.myapplication.R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

    private fun openSection(title: String): RecyclerView {
        AppHost.idleUntil { activity.viewModel.resultLiveData.value != null }
        // first throws if no category carries that title.
        activity.onCategoryClicked(activity.viewModel.resultLiveData.value!!.first { it.title == title })
        AppHost.idleUntil { screen() is FeedsFragment }
        return screen().requireView().findViewById(R.id.recycler_view)
    }

    private fun RecyclerView.stories() = (adapter as FeedsAdapter).currentList

    @Test
    fun sectionStoriesAreListedFromTheServer() {
        val list = openSection("News")
        AppHost.idleUntil { list.stories().isNotEmpty() }

        assertEquals(
            listOf("river-bridge-reopens", "storm-cleanup-volunteers", "ad-news-1", "county-budget-vote", "nativo-news-1", "new-bus-routes"),
            list.stories().map { it.id }
        )
        // The third row, ad-news-1, carries a banner.
        assertNotNull(list.stories()[2].banner)

        val row = list.findViewHolderForAdapterPosition(0) as BaseFeedViewHolder
        val category = row.itemView.findViewById<TextView>(R.id.text_view_category)
        assertEquals("News", category.text.toString())
        // Rebinding the same holder with a story that has no category empties the label instead of
        // keeping "News".
        row.bind(StoryItem(id = "no-category"))
        assertEquals("", category.text.toString())
    }

    @Test
    fun serverErrorShowsItsMessageAndRetryLoadsAgain() {
        val politics = File(data, "latest/politics.json")
        val saved = politics.readText()
        // With politics.json gone, the server has nothing to serve for Politics, and the screen
        // shows that as an error.
        politics.delete()
        val list = openSection("Politics")
        val errorView = screen().requireView().findViewById<ErrorView>(R.id.error_view)
        AppHost.idleUntil { errorView.isShown }
        // The error view's first child holds the message and its second child is the retry button.
        assertEquals("Not found", (errorView.getChildAt(0) as TextView).text.toString())

        // Restored before the retry, so the second load succeeds.
        politics.writeText(saved)
        errorView.getChildAt(1).performClick()
        AppHost.idleUntil { list.stories().isNotEmpty() }
        assertEquals(false, errorView.isShown)
        // After the retry the list holds the stories from the restored file.
        assertEquals(listOf("county-budget-vote", "ad-politics-1"), list.stories().map { it.id })
    }

    @Test
    fun searchListsOnlyTheMatchingStories() {
        AppHost.idleUntil { activity.viewModel.resultLiveData.value != null }
        activity.findViewById<View>(com.bravevan.myapplication.R.id.image_view_search).performClick()
        AppHost.idleUntil { screen() is SearchFragment }
        val field = screen().requireView().findViewById<EditText>(R.id.edit_text_search)
        val list = screen().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        field.setText("river")
        // Starts the search the way the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.idleUntil { list.stories().isNotEmpty() }

        // Ads are left out of the comparison; the three matching stories come in the server's
        // order.
        assertEquals(
            listOf("farmers-market-season", "river-bridge-reopens", "storm-cleanup-volunteers"),
            list.stories().filter { it.type != StoryItemType.AD }.map { it.id }
        )
    }
}
