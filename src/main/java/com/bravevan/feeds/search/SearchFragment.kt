/*
 * Search screen. The keyboard's search action sends the trimmed query, with the shared section
 * url, to SearchViewModel. Results replace the list in a FeedsAdapter and hide the error view, and
 * failures go to SearchFeedsErrorHandler.
 */
package com.bravevan.feeds.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.bravevan.feeds.IndexViewModel
import com.bravevan.feeds.R
import com.bravevan.feeds.adapter.FeedsAdapter
import com.bravevan.feeds.databinding.FragmentSearchBinding
import com.bravevan.feeds.errorhandler.SearchFeedsErrorHandler
import com.bravevan.feeds.openStory
import com.bravevan.network.mapper.GeneralErrorMapper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search: a query field and the matching stories, listed with the feed rows.
 */
class SearchFragment : Fragment(R.layout.fragment_search) {

    private val indexViewModel: IndexViewModel by sharedViewModel()
    private val viewModel: SearchViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchBinding.bind(view)
        val sectionUrl = indexViewModel.sectionUrl
        val adapter = FeedsAdapter(sectionUrl) { story -> openStory(story, sectionUrl) }
        binding.recyclerView.adapter = adapter
        val errorHandler = SearchFeedsErrorHandler(binding, GeneralErrorMapper())
        viewModel.results.observe(viewLifecycleOwner) {
            // A fresh result hides any error left from an earlier search.
            binding.errorView.visibility = View.GONE
            adapter.submitList(it)
        }
        viewModel.error.observe(viewLifecycleOwner) { errorHandler.handle(it) }
        binding.editTextSearch.setOnEditorActionListener { field, actionId, _ ->
            val query = field.text.toString().trim()
            // Any other action, or a blank query such as "   ", returns false so the field handles
            // the action as usual. A query like " rain " is sent as "rain".
            if (actionId != EditorInfo.IME_ACTION_SEARCH || query.isEmpty()) return@setOnEditorActionListener false
            viewModel.search(query, sectionUrl)
            true
        }
        // Focuses the query field as soon as the screen opens.
        binding.editTextSearch.requestFocus()
    }
}
