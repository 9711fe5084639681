/*
 * Checks, on one mixed feed, which stories the phone news sorter keeps and in what order. The
 * input puts an auto story before a lead container and adds a promo, a bare lead and an empty auto
 * container, none of which may appear in the result.
 */
package com.bravevan.feeds.sorter

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.sorter.news.NewsPhoneSorter
import org.junit.Assert.assertEquals
import org.junit.Test

class NewsPhoneSorterTest {

    @Test
    fun leadContainerGivesItsFirstStoryThenEveryAutoStoryInOrder() {
        val lead = StoryItem(id = "lead", type = StoryItemType.LEAD)
        val sorted = NewsPhoneSorter().sort(
            listOf(
                StoryItem(id = "a1", type = StoryItemType.AUTO),
                StoryItem(id = "", type = StoryItemType.LEAD, secondaryItems = listOf(lead, StoryItem(id = "other"))),
                StoryItem(id = "promo", type = StoryItemType.PROMO),
                StoryItem(id = "second-lead", type = StoryItemType.LEAD),
                StoryItem(id = "", type = StoryItemType.AUTO, secondaryItems = emptyList()),
                StoryItem(id = "a2", type = StoryItemType.AUTO)
            )
        )
        // The lead comes first even though a1 precedes its container. The container yields only
        // its first secondary item, so "other" is dropped, and a2 follows a1 in input order.
        assertEquals(listOf("lead", "a1", "a2"), sorted.map { it.id })
        assertEquals(listOf(StoryItemType.LEAD, StoryItemType.AUTO, StoryItemType.AUTO), sorted.map { it.type })
    }
}
