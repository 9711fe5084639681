/*
 * The index screen. It observes the top stories on the shared IndexViewModel, fills banners into
 * each list before submitting it to TopStoriesAdapter, and asks the view model to load. Articles
 * open through openStory with the section url, and promos navigate to the web view with their url.
 */
package com.bravevan.feeds.topstories

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.feeds.IndexViewModel
import com.bravevan.feeds.R
import com.bravevan.feeds.fillBanners
import com.bravevan.feeds.openStory
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The index: the top stories, cached, with their ad and sponsored rows.
 */
class TopStoriesFragment : Fragment(R.layout.fragment_top_stories) {

    private val viewModel: IndexViewModel by sharedViewModel()
    private val pubMaticAd2: PubMaticAd2 by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TopStoriesAdapter(
            viewModel.sectionUrl,
            openArticle = { story -> openStory(story, viewModel.sectionUrl) },
            openPromo = { url -> findNavController().navigate(TopStoriesFragmentDirections.actionGlobalWebview(url)) }
        )
        view.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        viewModel.topStories.observe(viewLifecycleOwner) { stories ->
            pubMaticAd2.fillBanners(stories, viewModel.sectionUrl)
            adapter.submitList(stories)
        }
        // Called again each time the view is recreated.
        viewModel.loadTopStories()
    }
}
