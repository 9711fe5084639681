/*
 * Loads one story and publishes it to the UI, metering it the first time it is shown. The
 * lifecycle annotations fire only once the view model is added as an observer to a lifecycle.
 * ON_CREATE starts collecting the story, ON_RESUME starts listening on the notifications bus, and
 * ON_PAUSE cancels that listener, so open requests from the bus reach the UI only while the page
 * is resumed. Every loaded story passes through show, which fills its ad elements before
 * publishing it.
 */
package com.bravevan.feeds.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.ads.taboola.TaboolaAd
import com.bravevan.data.restructure.analytics.PageType
import com.bravevan.data.restructure.repository.StoryDetailsRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.data.restructure.ui.stories.StoryItemType
import com.bravevan.feeds.IndexViewModel
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * One story of the stories pager: loads it, meters it, and while it is shown opens the stories
 * and links that the bus asks for.
 */
class StoryDetailsViewModel(
    private val storyId: String,
    private val storyDetailsRepository: StoryDetailsRepository,
    private val pianoManger: PianoManger,
    private val pubMaticAd2: PubMaticAd2,
    private val taboolaAd: TaboolaAd,
    private val notificationsBus: NotificationsBus,
    private val appName: String
) : ViewModel(), LifecycleObserver {

    private val story = MutableLiveData<StoryItem>()
    val successLiveData: LiveData<StoryItem> = story
    private val error = SingleLiveEvent<Throwable>()
    val errorLiveData: LiveData<Throwable> = error
    private val nativeStory = SingleLiveEvent<String>()
    val openNativeStory: LiveData<String> = nativeStory
    private val webViewStory = SingleLiveEvent<String>()
    val openWebViewStory: LiveData<String> = webViewStory

    /**
     * Read when show attaches banners, so addSectionUrl must run before a story arrives to change
     * them.
     */
    private var sectionUrl = IndexViewModel.SITE_URL
    /**
     * Each resume overwrites this job, and onPause cancels the job started by the latest resume.
     */
    private var busJob: Job? = null

    fun addSectionUrl(url: String) {
        sectionUrl = url
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModelScope.launch {
            try {
                // Every emission of the flow is shown, so a story that updates replaces the page
                // content. A thrown exception ends the collection and is published once as an
                // error.
                storyDetailsRepository.getStoryBy(storyId).collect { show(it) }
            } catch (e: Exception) {
                error.value = e
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        busJob = viewModelScope.launch {
            // postValue delivers the id or url on the main thread, and every other event type is
            // ignored.
            notificationsBus.listen { event ->
                when (event) {
                    is AdvanceEvent.OpenNativeNotification -> nativeStory.postValue(event.id)
                    is AdvanceEvent.OpenWebviewNotification -> webViewStory.postValue(event.url)
                    else -> Unit
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        busJob?.cancel()
    }

    /** The headline and the story's web address. */
    fun getShareContent(): String? =
        story.value?.let { listOfNotNull(it.headline ?: it.headlines?.basic, it.url).joinToString("\n") }

    private fun show(item: StoryItem) {
        // Ad elements get a medium-rectangle banner for the section url and sponsored elements get
        // a widget. Both are set on the elements themselves before the item is published, so
        // observers receive them already filled.
        item.elements?.forEach {
            when (it.type) {
                StoryItemType.AD -> it.banner = pubMaticAd2.getBanner(PageType.APP_ARTICLE, AdSize.MEDIUM_RECTANGLE, sectionUrl)
                StoryItemType.TABOOLA -> it.taboolaWidget = taboolaAd.getWidget()
                else -> Unit
            }
        }
        // the paywall meters a story once, when it is first shown
        if (story.value == null) pianoManger.trackMeter(item.url.orEmpty(), appName, item.tags.orEmpty())
        // Set only after the meter check, because that check reads whether a story was already
        // shown.
        story.value = item
    }
}
