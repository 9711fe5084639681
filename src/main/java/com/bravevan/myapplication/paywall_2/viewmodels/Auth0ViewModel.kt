/*
 * Turns the repository's event flow into one-shot UI events. For as long as the view model lives,
 * each event goes to an Auth0EventCollector built around this view model.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class Auth0ViewModel(auth0Repository: Auth0Repository, notificationsBus: NotificationsBus) : ViewModel() {
    val errorMessage: MutableLiveData<String> = SingleLiveEvent()
    val close: MutableLiveData<Unit> = SingleLiveEvent()
    val startVerification: MutableLiveData<Unit> = SingleLiveEvent()

    init {
        // The fields above are initialized before this block runs, so the collector receives them
        // already set.
        val collector = Auth0EventCollector(this)
        viewModelScope.launch { auth0Repository.event.collect { collector.emit(it) } }
    }
}
