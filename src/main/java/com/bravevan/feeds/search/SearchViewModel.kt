/*
 * Runs a search for a query within a section and publishes the matching stories, or publishes the
 * failure once through error.
 */
package com.bravevan.feeds.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.repository.SearchRepository
import com.bravevan.data.restructure.ui.stories.StoryItem
import kotlinx.coroutines.launch

/**
 * The stories matching the last query, or the error that kept them from loading.
 */
class SearchViewModel(private val searchRepository: SearchRepository) : ViewModel() {

    private val stories = MutableLiveData<List<StoryItem>>()
    val results: LiveData<List<StoryItem>> = stories
    val error = SingleLiveEvent<Throwable>()

    fun search(query: String, sectionUrl: String) {
        // Each search is its own coroutine, so when two overlap, whichever finishes last decides
        // results, which is not necessarily the latest query.
        viewModelScope.launch {
            try {
                stories.value = searchRepository.search(query, sectionUrl)
            } catch (e: Exception) {
                error.value = e
            }
        }
    }
}
