/*
 * Shows search failures on the search screen's error view: the throwable is mapped, turned into a
 * message by its mapped type, and set as the view's title.
 */
package com.bravevan.feeds.errorhandler

import android.view.View
import com.bravevan.feeds.R
import com.bravevan.feeds.databinding.FragmentSearchBinding
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper

class SearchFeedsErrorHandler(
    private val binding: FragmentSearchBinding,
    private val errorMapper: GeneralErrorMapper
) {
    fun handle(throwable: Throwable) {
        // Connectivity and unrecognised errors use string resources from the view's context; a
        // server error joins its response messages with ", ".
        val errorMessage = when (val error = errorMapper.map(throwable)) {
            is NoConnectivityException -> binding.root.context.getString(R.string.message_no_internet_connection)
            is ServerException -> error.errorResponse
                .map { it.message }
                .joinToString { it }
            else -> binding.root.context.getString(R.string.message_something_went_wrong)
        }

        // No retry is passed, so the retry button only hides the error view.
        showError(errorMessage)
    }

    private fun showError(errorMessage: String, retry: (() -> Unit)? = null) {
        binding.errorView.apply {
            setTitle(errorMessage)
            setOnRetryClicked { binding.errorView.visibility = View.GONE; retry?.invoke() }
        }
    }
}
