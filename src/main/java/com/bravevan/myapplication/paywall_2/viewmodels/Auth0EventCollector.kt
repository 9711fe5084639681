/*
 * Turns Auth0-related bus events into updates on the given Auth0ViewModel, so a flow of
 * AdvanceEvent can be collected straight into this class.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import com.bravevan.core.bus.AdvanceEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds no state of its own; each emit writes straight through to the view model passed in.
 */
class Auth0EventCollector(
    private val viewModel: Auth0ViewModel
): FlowCollector<AdvanceEvent> {
    override suspend fun emit(event: AdvanceEvent) {
        // Every Auth0 error event posts the same message, whichever step failed; finish and
        // start-loading post Unit as a signal, and any other event is ignored.
        when(event) {
            is AdvanceEvent.Auth0SaveUserCredentialsError -> viewModel.errorMessage.postValue("Not able to load login screen")
            is AdvanceEvent.Auth0RefreshTokenError -> viewModel.errorMessage.postValue("Not able to load login screen")
            is AdvanceEvent.Auth0GetUserInfoError -> viewModel.errorMessage.postValue("Not able to load login screen")
            is AdvanceEvent.Auth0CheckSubscriberError -> viewModel.errorMessage.postValue("Not able to load login screen")
            is AdvanceEvent.Auth0FinishLogin -> viewModel.close.postValue(Unit)
            is AdvanceEvent.Auth0StartLoading -> viewModel.startVerification.postValue(Unit)
            is AdvanceEvent.Auth0ExceptionError -> viewModel.errorMessage.postValue("Not able to load login screen")
            else -> Unit
        }
    }
}
