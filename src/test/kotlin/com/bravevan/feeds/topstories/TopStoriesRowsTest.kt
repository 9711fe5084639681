/*
 * Renders one story of each row type through the top stories adapter inside a real RecyclerView
 * under Robolectric. It checks which view holder each type gets, what text it shows, how clicks
 * are routed, and when secondary rows show their summary, label and premium layout. The adapter is
 * built once per test instance with two callbacks that record into the opened and promos lists.
 * The view is measured tall enough that every row is laid out, so row() can reach any position
 * directly.
 */
package com.bravevan.feeds.topstories

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.BaseFeedViewHolder
import com.bravevan.feeds.adapter.PubMaticAdViewHolder
import com.bravevan.feeds.adapter.nativo.NativoAdView
import com.bravevan.feeds.topstories.viewholders.LatestSubItemViewHolder
import com.bravevan.feeds.topstories.viewholders.LatestViewHolder
import com.bravevan.feeds.topstories.viewholders.LeadSubItemViewHolder
import com.bravevan.feeds.topstories.viewholders.PromoViewHolder
import com.bravevan.feeds.topstories.viewholders.SecondaryViewHolder
import com.bravevan.feeds.topstories.viewholders.TypeOnlyViewHolder
import com.pubmatic.sdk.common.POBAdSize
import com.pubmatic.sdk.openwrap.banner.POBBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopStoriesRowsTest {

    /**
     * The app's Application starts Koin under Robolectric; stopping it here lets the next test's
     * Application start it again, since Koin refuses to start twice.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Stories handed to the open-story callback, in click order; the promo callback records link
     * strings in promos instead.
     */
    private val opened = mutableListOf<StoryItem>()
    private val promos = mutableListOf<String>()

    /**
     * The rows are inflated from this activity's context, so it gets an AppCompat theme before any
     * view is built.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get().apply {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }

    /**
     * Attached to the AD item below; the ad row must show this very instance.
     */
    private val banner = POBBannerView(activity, "top-stories", POBAdSize(320, 50))

    private val items = listOf(
        StoryItem(id = "1", type = StoryItemType.LEAD, headline = "Lead story"),
        StoryItem(id = "2", type = StoryItemType.SECONDARY, headline = "Secondary story", summary = "Its summary", isPremium = true),
        StoryItem(id = "3", type = StoryItemType.AUTO, headline = "Auto story", summary = "Hidden summary", label = "Politics"),
        StoryItem(id = "4", type = StoryItemType.LATEST, headline = "Latest News"),
        StoryItem(id = "5", type = StoryItemType.LATEST_SUB_ITEM, headline = "Latest story"),
        StoryItem(id = "6", type = StoryItemType.PROMO, headline = "Promo", ctaHeadline = "Subscribe", ctaUrl = "https://promo.example/"),
        StoryItem(id = "7", type = StoryItemType.PROMO, headline = "Promo story"),
        StoryItem(id = "8", type = StoryItemType.TYPE_ONLY, headline = "Text-only story"),
        StoryItem(id = "9", type = StoryItemType.AD).also { it.banner = banner },
        StoryItem(id = "10", type = StoryItemType.NATIVO, headline = "Sponsored story"),
    )

    /**
     * Properties initialise top to bottom, so activity, banner and items already exist when this
     * block runs.
     */
    private val recyclerView = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = TopStoriesAdapter("https://www.news.example/", { opened += it }, { promos += it })
            .apply { submitList(items) }
        activity.setContentView(this)
        // An exact height of 20000 px lets all ten rows be laid out at once, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /**
     * Throws a NullPointerException if the position has no laid-out holder.
     */
    private fun row(position: Int) = recyclerView.findViewHolderForAdapterPosition(position)!!

    /**
     * Collects the text of visible TextViews depth-first, so hidden summaries and labels don't
     * count.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.visibility == View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun everyTypeGetsItsRowAndShowsItsHeadline() {
        // The index is the adapter position. An AUTO story reuses SecondaryViewHolder, the promo
        // with a CTA shows its ctaHeadline instead of its headline, and the ad row has no text to
        // check.
        val expected = listOf(
            LeadSubItemViewHolder::class.java to "Lead story",
            SecondaryViewHolder::class.java to "Secondary story",
            SecondaryViewHolder::class.java to "Auto story",
            LatestViewHolder::class.java to "Latest News",
            LatestSubItemViewHolder::class.java to "Latest story",
            PromoViewHolder::class.java to "Subscribe",
            PromoViewHolder::class.java to "Promo story",
            TypeOnlyViewHolder::class.java to "Text-only story",
            PubMaticAdViewHolder::class.java to null,
            NativoAdView::class.java to "Sponsored story",
        )
        expected.forEachIndexed { position, (holderClass, headline) ->
            assertEquals(holderClass, row(position).javaClass)
            headline?.let { assertTrue("$it in ${texts(row(position).itemView)}", it in texts(row(position).itemView)) }
        }
        // Position 8 is the AD item; its view_ad container must hold the banner as its first
        // child.
        assertSame(banner, row(8).itemView.findViewById<ViewGroup>(R.id.view_ad).getChildAt(0))
        // The LATEST header at position 3 takes no clicks.
        assertFalse(row(3).itemView.hasOnClickListeners())
    }

    @Test
    fun clicksOpenTheStoryOrThePromoLink() {
        // Row 5 is the promo with a CTA link, and row 6 is the plain promo.
        row(0).itemView.performClick()
        row(5).itemView.performClick()
        row(6).itemView.performClick()

        // The plain promo opens like a story. The promo with a link reaches only the promo
        // callback, with its URL.
        assertEquals(listOf(items[0], items[6]), opened)
        assertEquals(listOf("https://promo.example/"), promos)
    }

    @Test
    fun secondaryRowsShowSummaryAndPremiumBadge() {
        val secondary = row(1).itemView
        val auto = row(2).itemView

        // Item 2 has a summary and is premium. The AUTO row is the reverse: it hides its summary
        // and premium layout and shows its label instead.
        assertEquals(View.VISIBLE, secondary.findViewById<View>(R.id.text_view_summary).visibility)
        assertEquals(View.GONE, auto.findViewById<View>(R.id.text_view_summary).visibility)
        assertEquals(View.VISIBLE, secondary.findViewById<View>(R.id.layout_2).visibility)
        assertEquals(View.GONE, secondary.findViewById<View>(R.id.text_view_label).visibility)
        assertEquals(View.GONE, auto.findViewById<View>(R.id.layout_2).visibility)
        assertTrue("Politics" in texts(auto))

        (row(1) as BaseFeedViewHolder).bind(items[2])
        assertEquals(View.GONE, secondary.findViewById<View>(R.id.layout_2).visibility)
    }
}
