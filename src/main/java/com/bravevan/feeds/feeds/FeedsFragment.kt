/*
 * Shows one section's feed. The section url comes from the IndexViewModel shared with the host,
 * and the category comes from the categoryId argument. Every list the view model publishes gets
 * its banners filled before it is submitted. Errors go to FeedsErrorHandler with a retry that
 * reloads the same category.
 */
package com.bravevan.feeds.feeds

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.feeds.IndexViewModel
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.FeedsAdapter
import com.bravevan.feeds.databinding.FragmentFeedsBinding
import com.bravevan.feeds.errorhandler.FeedsErrorHandler
import com.bravevan.feeds.fillBanners
import com.bravevan.feeds.openStory
import com.bravevan.network.mapper.GeneralErrorMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A section feed: the category's latest stories with their ad and sponsored rows.
 */
class FeedsFragment : Fragment(R.layout.fragment_feeds) {

    private val indexViewModel: IndexViewModel by sharedViewModel()
    private val viewModel: FeedsViewModel by viewModel()
    private val pubMaticAd2: PubMaticAd2 by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentFeedsBinding.bind(view)
        // A missing argument loads an empty category id.
        val categoryId = arguments?.getString("categoryId").orEmpty()
        val sectionUrl = indexViewModel.sectionUrl
        val adapter = FeedsAdapter(sectionUrl) { story -> openStory(story, sectionUrl) }
        binding.recyclerView.adapter = adapter
        val errorHandler = FeedsErrorHandler(binding, GeneralErrorMapper())
        // Observing with the view lifecycle drops these observers when the view is destroyed.
        viewModel.feeds.observe(viewLifecycleOwner) { stories ->
            pubMaticAd2.fillBanners(stories, sectionUrl)
            adapter.submitList(stories)
        }
        viewModel.error.observe(viewLifecycleOwner) { errorHandler.handle(it) { viewModel.load(categoryId) } }
        // Runs on every view creation, so coming back to this screen reloads the feed.
        viewModel.load(categoryId)
    }
}
