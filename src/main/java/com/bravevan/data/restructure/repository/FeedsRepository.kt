/*
 * Loads a category's story feed from the remote source and maps each result through its entity
 * form into StoryItems, with no caching.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.mappers.toEntity
import com.bravevan.data.restructure.mappers.toStoryItem
import com.bravevan.data.restructure.ui.stories.StoryItem

class FeedsRepository(
    private val remoteFeedsDataSource: RemoteFeedsDataSource,
    configurationRepository: ConfigurationRepository
) {
    /**
     * The latest stories of the category's section ("/news" is the section "news"), or the
     * digest when the category names no section; throws when the call fails.
     */
    suspend fun getFeeds(categoryId: String): List<StoryItem> {
        // Only slashes at both ends are stripped, so "/news/local/" becomes "news/local" and "/"
        // becomes empty, which picks the digest call.
        val section = categoryId.trim('/')
        // Each call gets a new, empty mutable map.
        val feeds = if (section.isEmpty()) remoteFeedsDataSource.getFeeds(mutableMapOf())
        else remoteFeedsDataSource.getSectionFeeds(section, mutableMapOf())
        return feeds.map { it.toEntity().toStoryItem() }
    }
}
