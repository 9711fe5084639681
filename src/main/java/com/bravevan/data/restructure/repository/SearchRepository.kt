/*
 * Runs a text search on the remote source, maps the hits to StoryItems and adds a banner ad row
 * after each full group of AD_INTERVAL hits.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.datasource.search.RemoteSearchDataSource
import com.bravevan.data.restructure.mappers.toEntity
import com.bravevan.data.restructure.mappers.toStoryItem
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.google.android.gms.ads.AdSize

class SearchRepository(
    private val remoteSearchDataSource: RemoteSearchDataSource,
    configurationRepository: ConfigurationRepository,
    private val pubMaticAd2: PubMaticAd2
) {
    /**
     * The stories matching [query], with an ad row after every [AD_INTERVAL] of them; throws when
     * the call fails.
     */
    suspend fun search(query: String, sectionUrl: String): List<StoryItem> {
        // A response without content elements gives an empty list, and so no ad rows either.
        val stories = remoteSearchDataSource.search(mutableMapOf("q" to query)).elements.orEmpty()
            .map { it.toEntity().toStoryItem() }
        // Example with 10 hits: the chunks of 4, 4 and 2 become 4 plus an ad, 4 plus an ad, then
        // 2, giving 12 rows with ids "ad-search-0" and "ad-search-1". A partial last chunk never
        // gets an ad.
        return stories.chunked(AD_INTERVAL).flatMapIndexed { index, chunk ->
            if (chunk.size < AD_INTERVAL) chunk
            else chunk + StoryItem(id = "ad-search-$index", type = StoryItemType.AD).also {
                // Makes one banner request per ad row, always with the home page type and the
                // medium rectangle size, and passes sectionUrl along.
                it.banner = pubMaticAd2.getBanner(PageType.APP_HOME, AdSize.MEDIUM_RECTANGLE, sectionUrl)
            }
        }
    }

    companion object {
        const val AD_INTERVAL = 4
    }
}
