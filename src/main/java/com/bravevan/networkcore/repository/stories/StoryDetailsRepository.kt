/*
 * Serves a story's details and its audio lookup as flows of NewsNetworkEvent. getStoryBy first
 * emits the locally cached story if it has elements, then fetches the remote story through
 * wrappedInCatch, stores it with a background launch and emits it again only if it differs. Every
 * story emitted passes through adAds, which inserts AD placeholders and a trailing TABOOLA entry.
 * checkStoryAudio builds an audio file URL and turns the remote response into audio events.
 */
package com.bravevan.networkcore.repository.stories

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.cache.database.entities.topstories.StoryItemEntity
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.network.network.Resource
import com.bravevan.network.network.ResourceHandler
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource
import com.bravevan.networkcore.dto.toStoryItem
import com.bravevan.networkcore.dto.toStoryItemEntity
import com.bravevan.networkcore.remote.response.stories.RemoteStoryItem
import com.bravevan.networkcore.repository.NewsNetworkEvent
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class StoryDetailsRepository @Inject constructor(
    private val remoteDataSource: RemoteStoriesDataSource,
    private val localDataSource: LocalStoriesDataSource,
    private val resourceHandler: ResourceHandler,
    private val affiliateInfo: AffiliateInfo
) : CoroutineScope {

    private companion object {
        private const val AUDIO_BASE_URL_DOMAIN = "audio-summarizer.example"
        private const val MINIMUM_ARTICLE_AD_COUNT = 5
        private const val MINIMUM_ARTICLE_IMAGE_COUNT = 5
    }

    /**
     * Each read of this getter makes a new Job, so every launch from this scope gets its own
     * parent job rather than a shared one.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO

    suspend fun getStoryBy(storyId: String): Flow<NewsNetworkEvent> {
        return callbackFlow {
            send(NewsNetworkEvent.Loading(true))

            val roomStoryFromServerId =
                localDataSource.getStoryBy(storyId)?.toStoryItem()
            // A cached story with null or empty elements counts as not loaded, so remote loading
            // and failures are then reported as if no cache existed.
            val loadedFromDb = !roomStoryFromServerId?.elements.isNullOrEmpty()

            if (loadedFromDb) {
                roomStoryFromServerId?.let {
                    send(
                        NewsNetworkEvent.StoryLoaded(
                            story = adAds(it)
                        )
                    )
                }
            }

            // While a cached story is shown, Loading(true) from the remote call is turned into
            // Loading(false), and an error keeps the flow open instead of closing it.
            wrappedInCatch(
                { remoteDataSource.getStoryBy(storyId) },
                { remoteStoryItem: RemoteStoryItem ->
                    val storyItemEntity = remoteStoryItem.toStoryItemEntity()
                    // The insert runs in its own coroutine, so the emission below does not wait
                    // for the database write.
                    insertStories(storyItemEntity)
                    val story = storyItemEntity.toStoryItem()
                    // Both sides are compared before ads are added, so an unchanged remote copy is
                    // not emitted a second time.
                    if (story != roomStoryFromServerId && !story.elements.isNullOrEmpty()) {
                        trySend(NewsNetworkEvent.StoryLoaded(story = adAds(story)))
                    }
                },
                // Without a cached story the failure ends the flow with its exception.
                { e -> trySend(NewsNetworkEvent.Loading(false)); if (!loadedFromDb) close(e) },
                { isLoading -> trySend(NewsNetworkEvent.Loading(isLoading && !loadedFromDb)) }
            )
            // The block must end by suspending here, because callbackFlow throws if it returns
            // without awaitClose. The flow stays open until the collector cancels or close(e)
            // runs.
            awaitClose { } // blocks execution and flow is alive here
        }
    }

    private fun insertStories(toStoryItemEntity: StoryItemEntity) {
        launch(Dispatchers.IO) {
            localDataSource.insert(toStoryItemEntity)
        }
    }

    suspend fun checkStoryAudio(
        affiliateName: String,
        websiteUrl: String,
        id: String
    ): Flow<NewsNetworkEvent> {
        return callbackFlow {
            val audioFileUrl = "https://$AUDIO_BASE_URL_DOMAIN/" +
                "approved_audio/" +
                "www." +
                affiliateName +
                websiteUrl
            val responseResource = resourceHandler.tryResource { remoteDataSource.checkStoryAudio(audioFileUrl) }
            responseResource.collect { event ->
                when (event) {
                    is Resource.Success -> {
                        // The response body text, with whitespace trimmed, is what gets sent as
                        // the AudioLoaded value.
                        val storyId = event.response.string().trim()
                        send(NewsNetworkEvent.AudioLoaded(storyId))
                    }

                    is Resource.Error -> {
                        // Every error maps to AudioNotFound, whatever its cause.
                        send(NewsNetworkEvent.AudioNotFound(true))
                    }

                    else -> send(
                        NewsNetworkEvent.Loading(
                            true
                        )
                    )
                }
            }
            awaitClose { }
        }
    }

    private fun adAds(story: StoryItem): StoryItem {
        // The interval is the element count divided by 5, but never less than 5. With 40 elements
        // it is 8, and with 12 elements it is max(2, 5) = 5.
        val adInterval = Math.max(
            (story.elements?.size ?: 0) / MINIMUM_ARTICLE_AD_COUNT,
            MINIMUM_ARTICLE_IMAGE_COUNT
        )
        var startPosition = adInterval
        val mutableList = story.elements?.toMutableList()

        // Null elements make this throw. With 12 elements and interval 5, ads go in at index 5 and
        // then index 11, and the loop stops at 17 ≥ 14. The step of interval + 1 skips the ad just
        // inserted.
        while (startPosition < mutableList!!.size) {
            mutableList.add(startPosition, StoryItem(type = StoryItemType.AD))
            startPosition += (adInterval + 1)
        }

        // for taboola ad in story content [just empty shell to create space]
        mutableList.add(StoryItem(type = StoryItemType.TABOOLA))
        return story.copy(elements = mutableList)
    }

    private suspend fun <T> ProducerScope<NewsNetworkEvent>.wrappedInCatch(
        resource: suspend () -> T,
        onSuccess: (T) -> Unit,
        onFailure: (Exception) -> Unit,
        onLoading: (Boolean) -> Unit
    ) {
        // collect suspends until the resource flow completes, so getStoryBy reaches awaitClose
        // only after the remote call ends. States other than Loading, Success and Error are
        // ignored.
        resourceHandler.tryResource { resource() }.collect { response ->
            when (response) {
                is Resource.Loading -> onLoading.invoke(true)
                is Resource.Success -> onSuccess.invoke(response.response)
                is Resource.Error -> onFailure.invoke(response.exception)
                else -> {}
            }
        }
    }
}
