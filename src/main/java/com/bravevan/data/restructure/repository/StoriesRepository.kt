/*
 * Serves top stories from the local cache as a Flow and fills that cache from the server. Callers
 * collect getTopStories and call refreshTopStories separately. A null cache entry gives an empty
 * list, and a null curated block or elements list adds nothing.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.mappers.toEntity
import com.bravevan.data.restructure.mappers.toStoryItems
import com.bravevan.data.restructure.ui.stories.StoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoriesRepository(
    private val remoteStoriesDataSource: RemoteStoriesDataSource,
    private val localStoriesDataSource: LocalStoriesDataSource
) {
    /**
     * The cached top stories, again on every refresh: the curated top stories as [sort] orders
     * them, then the other rows in the server's order.
     */
    fun getTopStories(sort: (List<StoryItem>) -> List<StoryItem>): Flow<List<StoryItem>> =
        localStoriesDataSource.getTopStoriesFlow().map { wrapper ->
            sort(wrapper?.curated?.topStories?.toStoryItems().orEmpty()) + wrapper?.elements?.toStoryItems().orEmpty()
        }

    /**
     * Fetches the top stories into the cache; throws when the server can't be reached.
     */
    suspend fun refreshTopStories() {
        // The response is mapped to an entity before insert, so if the fetch or the mapping
        // throws, the cache stays as it was.
        localStoriesDataSource.insert(remoteStoriesDataSource.getTopStories().toEntity())
    }
}
