/*
 * Builds the phone news order. The first LEAD story comes first, if there is one, followed by
 * every AUTO story in input order. Stories of any other type are dropped. Each kept story passes
 * through getLeadOrSecondaryFromStoryItem, so a story with a blank id may be swapped for its first
 * secondary item or skipped.
 */
package com.bravevan.feeds.sorter.news

import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.data.restructure.utils.addIfNotNull
import com.bravevan.feeds.sorter.StoriesSorter

class NewsPhoneSorter : StoriesSorter {

    override fun sort(stories: List<StoryItem>): List<StoryItem> {
        // Only the first LEAD story is used, and any later LEAD stories are ignored.
        val leadStory = stories.firstOrNull { it.type == StoryItemType.LEAD }
        val topStories = mutableListOf<StoryItem>()
        val autoStories = stories.filter { it.type == StoryItemType.AUTO }

        topStories.addIfNotNull(leadStory.getLeadOrSecondaryFromStoryItem())

        autoStories.forEach { story ->
            val autoType = story.copy(
                type = StoryItemType.AUTO
            ).getLeadOrSecondaryFromStoryItem()
            if (autoType != null) {
                topStories.add(autoType)
            }
        }

        return topStories
    }

    // An item whose id is blank is replaced by its first secondary item, or dropped when it has none
    private fun StoryItem?.getLeadOrSecondaryFromStoryItem(): StoryItem? {
        // A null receiver makes the check false and returns null. A null id is not blank either,
        // so that story is returned unchanged.
        return if (this?.id?.isBlank() == true) {
            this.secondaryItems?.firstOrNull()
        } else {
            this
        }
    }
}
