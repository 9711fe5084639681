/*
 * Contract that turns a list of stories into a sorted list.
 */
package com.bravevan.feeds.sorter

import com.bravevan.data.restructure.ui.stories.StoryItem

interface StoriesSorter {
    fun sort(stories: List<StoryItem>): List<StoryItem>
}
