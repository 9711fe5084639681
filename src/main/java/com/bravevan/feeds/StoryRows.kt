/*
 * Opens one story in the pager with one-entry arrays starting at position 0: a null id is sent as
 * "" and a null isPremium as "false". Also gives AD rows their banners.
 */
package com.bravevan.feeds

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.topstories.TopStoriesFragmentDirections
import com.google.android.gms.ads.AdSize

/** Opens [story] in the stories pager. */
fun Fragment.openStory(story: StoryItem, sectionUrl: String) = findNavController().navigate(
    TopStoriesFragmentDirections.actionGlobalDetailes(
        arrayOf(story.id.orEmpty()), arrayOf((story.isPremium == true).toString()), 0, sectionUrl
    )
)

/** Gives each ad row of a list page its banner. */
fun PubMaticAd2.fillBanners(stories: List<StoryItem>, sectionUrl: String) =
    stories.filter { it.type == StoryItemType.AD }.forEach {
        // Each call requests a new banner for every AD row and replaces any banner already set;
        // the page type is always APP_INDEX.
        it.banner = getBanner(PageType.APP_INDEX, AdSize.MEDIUM_RECTANGLE, sectionUrl)
    }
