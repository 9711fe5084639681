package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent

class Auth0ViewModel(auth0Repository: Auth0Repository, notificationsBus: NotificationsBus) : ViewModel() {
    val errorMessage: MutableLiveData<String> = SingleLiveEvent()
    val close: MutableLiveData<Unit> = SingleLiveEvent()
    val startVerification: MutableLiveData<Unit> = SingleLiveEvent()
}
