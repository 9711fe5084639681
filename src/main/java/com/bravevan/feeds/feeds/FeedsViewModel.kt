/*
 * Loads a category's stories into feeds, or publishes the failure once through error.
 */
package com.bravevan.feeds.feeds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import kotlinx.coroutines.launch

/**
 * A section's latest stories, or the error that kept them from loading.
 */
class FeedsViewModel(private val feedsRepository: FeedsRepository) : ViewModel() {

    private val stories = MutableLiveData<List<StoryItem>>()
    val feeds: LiveData<List<StoryItem>> = stories
    val error = SingleLiveEvent<Throwable>()

    fun load(categoryId: String) {
        // Each call starts its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared. If loads overlap, the last one to finish sets the list.
        viewModelScope.launch {
            try {
                stories.value = feedsRepository.getFeeds(categoryId)
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}
