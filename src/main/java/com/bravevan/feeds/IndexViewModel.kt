/*
 * Keeps the drawer categories and the top stories in LiveData, filled by coroutines in
 * viewModelScope, so the loads stop when the view model is cleared. The selected category is only
 * an id; the derived properties look it up in the loaded list and return null until a list holding
 * that id arrives. A category with no url at all passes canShowCategory.
 */
package com.bravevan.feeds

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.data.restructure.repository.CategoriesRepository
import com.bravevan.data.restructure.repository.StoriesRepository
import com.bravevan.data.restructure.ui.nav.NavItem
import com.bravevan.data.restructure.ui.stories.StoryItem
import com.bravevan.feeds.sorter.StoriesSorter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The drawer's categories, the selected one, and the index's top stories.
 */
class IndexViewModel(
    private val categoriesRepository: CategoriesRepository,
    private val storiesRepository: StoriesRepository,
    private val sorter: StoriesSorter
) : ViewModel() {

    private val categories = MutableLiveData<List<NavItem>>()
    val resultLiveData: LiveData<List<NavItem>> = categories

    private val stories = MutableLiveData<List<StoryItem>>()
    val topStories: LiveData<List<StoryItem>> = stories

    /**
     * Starts at the index id and is never checked against the list, so an unknown id only makes
     * the lookups return null.
     */
    var selectedCategory: String = INDEX_CATEGORY

    private val selectedItem: NavItem?
        get() = categories.value?.firstOrNull { it.id == selectedCategory }

    val pageTitle: CharSequence?
        get() = selectedItem?.title

    val categoryId: String
        get() = selectedCategory

    val parentCategoryId: String?
        get() = selectedItem?.parentId

    /** For a child category, the tab to show in its parent's section. */
    val tabType: String?
        get() = selectedItem?.takeIf { it.parentId != null }?.id

    val categoryUrl: String?
        get() = selectedItem?.url

    /** The web address of the selected section, which the ads target. */
    val sectionUrl: String
        get() = SITE_URL + selectedCategory

    /**
     * Each call launches another load; whichever load finishes last sets the list.
     */
    fun getCategories() {
        viewModelScope.launch {
            categories.value = categoriesRepository.getCategories()
        }
    }

    /** A category whose link is a web address of its own opens in the web view; sections link to a path. */
    fun canShowCategory(item: NavItem): Boolean = !URLUtil.isNetworkUrl(item.url)

    /**
     * Only the index id goes to indexFragment; every other id, even an unknown one, goes to
     * feedsFragment.
     */
    fun getDirection(item: NavItem): Int =
        if (item.id == INDEX_CATEGORY) R.id.indexFragment else R.id.feedsFragment

    /**
     * Shows the cached top stories at once and again when the server's arrive.
     */
    fun loadTopStories() {
        viewModelScope.launch {
            // Each emission replaces the whole list. Collection lasts until viewModelScope is
            // cancelled, so each call adds another collector.
            storiesRepository.getTopStories(sorter::sort).collect { stories.value = it }
        }
        // A separate coroutine lets the refresh run alongside the collector instead of waiting for
        // the flow to end.
        viewModelScope.launch {
            try {
                storiesRepository.refreshTopStories()
            } catch (e: Exception) {
                // offline: the cached top stories stay
            }
        }
    }

    companion object {
        /**
         * For the index, sectionUrl becomes SITE_URL followed by "/".
         */
        const val INDEX_CATEGORY = "/"
        const val SITE_URL = "https://www.news.example"
    }
}
