/*
 * Drives the splash screen. On each resume it checks connectivity, fetches the remote
 * configuration, loads the ad banner refresh interval and then signals the view to finish
 * onboarding and open the index. Connectivity changes from NetworkUtils and events from
 * NotificationsBus become single-shot LiveData signals. The network listener is registered in init
 * and removed in onCleared, and the bus subscription runs in viewModelScope, so both end with the
 * ViewModel.
 */
package com.bravevan.myapplication.fragments.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope

import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.configuration.RawConfiguration
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.utils.NetworkUtils
import com.bravevan.data.restructure.utils.NetworkUtilsImpl
import com.bravevan.myapplication.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashViewModel(
    context: Application,
    private val configurationRepository: ConfigurationRepository,
    private val rawConfiguration: RawConfiguration,
    private val networkUtils: NetworkUtils,
    private val notificationsBus: NotificationsBus,
) : AndroidViewModel(context), LifecycleObserver {
    /**
     * Ad banner refresh interval in milliseconds. It starts at 60,000 and is replaced
     * asynchronously by initAdInterval, so a reader right after startIndex fires may still see the
     * previous value.
     */
    var interval = 60000L
    val finishOnBoarding: SingleLiveEvent<Unit> = SingleLiveEvent()
    val startIndex: SingleLiveEvent<Unit> = SingleLiveEvent()
    val startSubscriptionScreen: SingleLiveEvent<Unit> = SingleLiveEvent()
    val closeArticle: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onNoInternet: SingleLiveEvent<Unit> = SingleLiveEvent()
    val onInternet: SingleLiveEvent<Unit> = SingleLiveEvent()
    val events: SingleLiveEvent<String> = SingleLiveEvent()
    val openNativeStory: SingleLiveEvent<String> = SingleLiveEvent()
    val openWebViewStory: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * postValue lets these callbacks run on any thread.
     */
    private val network = object : NetworkUtilsImpl.NetWorkListener {
        override fun onConnected() {
            onInternet.postValue(Unit)
        }

        override fun onDisConnected() {
            onNoInternet.postValue(Unit)
        }
    }

    init {
        networkUtils.addNetWorkListener(network)
        viewModelScope.launch {
            notificationsBus.listen { event ->
                when (event) {
                    is AdvanceEvent.OpenPayWall -> {
                        // paywall events are not handled here
                    }
                    is AdvanceEvent.CloseArticleEvent -> {
                        closeArticle.postValue(Unit)
                    }
                    is AdvanceEvent.LoginUserEvent -> {
                        // Messages are resolved from string resources through the Application
                        // context, so no Activity is held.
                        events.postValue(getApplication<Application>().getString(R.string.login_message))
                    }
                    is AdvanceEvent.LogoutUserEvent -> {
                        events.postValue(getApplication<Application>().getString(R.string.logout_message))
                    }
                    is AdvanceEvent.UserSubscribeNotifications -> {
                        events.postValue(getApplication<Application>().getString(R.string.subscription_message))
                    }
                    is AdvanceEvent.UserRestoreNotifications -> {
                        events.postValue(getApplication<Application>().getString(R.string.restored_message))
                    }
                    is AdvanceEvent.OpenNativeNotification -> {
                        openNativeStory.postValue(event.id)
                    }
                    is AdvanceEvent.OpenWebviewNotification -> {
                        openWebViewStory.postValue(event.url)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Launches its own coroutine, so the caller does not wait for it. A stored value of 30 becomes
     * 30 * 1000 = 30,000 ms. A missing configuration or a null value falls back to 60,000.
     */
    private fun initAdInterval() {
        viewModelScope.launch {
            val configurationData = configurationRepository.getLocalConfiguration()

            val intervalSeconds = configurationData?.adBannerRefreshInterval

            // configured value is in seconds, default is 60 seconds
            interval = intervalSeconds?.let { seconds ->
                seconds.toInt().times(1000L)
            } ?: 60000
        }
    }

    /**
     * Runs on every ON_RESUME of a lifecycle this object observes, so the configuration is fetched
     * again each time the screen resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!networkUtils.isNetworkConnected()) {
                onNoInternet.postValue(Unit)
                return@launch
            }

            // Any exception from the fetch is reported as onNoInternet, so every failure looks the
            // same to the view as lost connectivity. The success signals are posted only after
            // getBy returns.
            try {
                configurationRepository.getBy(rawConfiguration.configurationUrl)

                initAdInterval()

                finishOnBoarding.postValue(Unit)
                startIndex.postValue(Unit)

            } catch (exception: Exception) {
                onNoInternet.postValue(Unit)
            }
        }
    }

    /**
     * Connectivity came back: fetch the configuration again.
     */
    fun onInternetAvailable() = onResume()

    override fun onCleared() {
        super.onCleared()
        networkUtils.removeNetWorkListener(network)
    }
}
