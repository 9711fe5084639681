/*
 * Koin module for the feed view models. factory builds a new sorter on every request, and each
 * viewModel entry resolves its constructor arguments from the graph by type. The story details
 * entry takes the story id as a parameter given when the view model is requested, and reads the
 * app name from a string resource.
 */
package com.bravevan.feeds.di

import com.bravevan.feeds.IndexViewModel
import com.bravevan.feeds.feeds.FeedsViewModel
import com.bravevan.feeds.search.SearchViewModel
import com.bravevan.feeds.R
import com.bravevan.feeds.details.StoryDetailsViewModel
import com.bravevan.feeds.sorter.StoriesSorter
import com.bravevan.feeds.sorter.news.NewsPhoneSorter
import com.bravevan.feeds.topstories.NotificationsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val feedsViewModelModule = module {
    factory<StoriesSorter> { NewsPhoneSorter() }
    viewModel { IndexViewModel(get(), get(), get()) }
    viewModel { NotificationsViewModel(get(), get()) }
    viewModel { FeedsViewModel(get()) }
    viewModel { SearchViewModel(get()) }
    viewModel { (storyId: String) ->
        StoryDetailsViewModel(storyId, get(), get(), get(), get(), get(), androidContext().getString(R.string.app_name))
    }
}
