/*
 * Puts a message for a failed feed load on the feeds screen's error view and wires its retry
 * button. handle maps the throwable through the error mapper, picks text by the mapped type, then
 * passes text and callback to showError.
 */
package com.bravevan.feeds.errorhandler

import android.view.View
import com.bravevan.feeds.R
import com.bravevan.feeds.databinding.FragmentFeedsBinding
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper

class FeedsErrorHandler(
    private val binding: FragmentFeedsBinding,
    private val errorMapper: GeneralErrorMapper
) {
    fun handle(throwable: Throwable, retry: () -> Unit) {
        // Server errors join every errorResponse message with ", ", so "Timeout" and "Bad id" give
        // "Timeout, Bad id"; an empty list gives an empty title.
        val errorMessage = when (val error = errorMapper.map(throwable)) {
            is NoConnectivityException -> binding.root.context.getString(R.string.message_no_internet_connection)
            is ServerException -> error.errorResponse
                .map { it.message }
                .joinToString { it }
            else -> binding.root.context.getString(R.string.message_something_went_wrong)
        }
        showError(errorMessage, retry)
    }

    private fun showError(errorMessage: String, retry: (() -> Unit)? = null) {
        binding.errorView.apply {
            setTitle(errorMessage)
            // Clicking hides the error view first, then runs retry if one was given.
            setOnRetryClicked { binding.errorView.visibility = View.GONE; retry?.invoke() }
        }
    }
}
