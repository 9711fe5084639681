/*
 * Delivers one story as a Flow of up to two values: the cached copy, then the freshly fetched one.
 * Each is passed through addAds, which builds a new elements list with AD rows and a closing
 * TABOOLA row.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.mappers.toEntity
import com.bravevan.data.restructure.mappers.toStoryItem
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoryDetailsRepository(
    private val remoteStoriesDataSource: RemoteStoriesDataSource,
    private val localStoriesDataSource: LocalStoriesDataSource
) {
    /**
     * The cached story when it has elements, then the server's copy (cached) when it differs.
     * A server failure is thrown only when no cached story was shown.
     * Each story comes with its ad rows and the Taboola row placed among its elements.
     */
    fun getStoryBy(storyId: String): Flow<StoryItem> = flow {
        // A cached story with no elements counts as absent, so nothing is emitted until the server
        // answers.
        val cached = localStoriesDataSource.getStoryBy(storyId)?.toStoryItem()
        val loadedFromDb = !cached?.elements.isNullOrEmpty()
        // cached is non-null here, because a non-empty elements list can only come from it.
        if (loadedFromDb) emit(addAds(cached!!))
        val story = try {
            val entity = remoteStoriesDataSource.getStoryBy(storyId, AFFILIATE).toEntity()
            // The fetched story is stored before it is compared or emitted, so the next call
            // starts from it.
            localStoriesDataSource.insert(listOf(entity))
            entity.toStoryItem()
        } catch (e: Exception) {
            // If a cached story was already emitted, the failure ends the flow quietly; otherwise
            // the collector gets the exception.
            if (!loadedFromDb) throw e
            return@flow
        }
        // Data-class equality with the unaugmented cached copy skips a second emission when
        // nothing changed, and a fetched story without elements is never emitted.
        if (story != cached && !story.elements.isNullOrEmpty()) emit(addAds(story))
    }

    /**
     * An AD after every adInterval elements (a fifth of them, at least [MINIMUM_AD_INTERVAL]),
     * then the TABOOLA row at the end.
     */
    private fun addAds(story: StoryItem): StoryItem {
        // Example: 12 elements give 12 / 5 = 2, which is raised to 5, while 40 elements give 8.
        val adInterval = maxOf((story.elements?.size ?: 0) / ADS_PER_ARTICLE, MINIMUM_AD_INTERVAL)
        val elements = story.elements.orEmpty().toMutableList()
        var position = adInterval
        // position grows by adInterval + 1 to step past the ad just added. With an interval of 5
        // and 12 elements, ads land at indexes 5 and 11 and the loop stops at 17. An ad is
        // inserted only where an element follows it, so 5 elements get none.
        while (position < elements.size) {
            elements.add(position, StoryItem(type = StoryItemType.AD))
            position += adInterval + 1
        }
        elements.add(StoryItem(type = StoryItemType.TABOOLA))
        // copy keeps every other field, and the input story is left unchanged because a new list
        // was built.
        return story.copy(elements = elements)
    }

    private companion object {
        const val AFFILIATE = "al"
        const val ADS_PER_ARTICLE = 5
        const val MINIMUM_AD_INTERVAL = 5
    }
}
