/*
 * Backs a settings screen. Channel names come from the locally stored configuration and reach the
 * view through single-shot events, while toggles go straight to the OneSignal SDK as tags or
 * subscription state.
 */
package com.bravevan.myapplication.fragments.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.onesignal.OneSignal

import kotlinx.coroutines.launch

class SettingsViewModel(private val configurationRepository: ConfigurationRepository) :
    ViewModel() {

    val pushChannelsList: SingleLiveEvent<List<String>> = SingleLiveEvent()
    val learnMore: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Reads only the stored configuration, with no network fetch. If the configuration or its
     * pushChannels list is null, nothing is posted.
     */
    fun getAllPushChannel(){
        viewModelScope.launch{
            val configurationData = configurationRepository.getLocalConfiguration()

            configurationData?.let {
                it.pushChannels?.let { pushChannelsList.postValue(it) }
            }

        }
    }
    fun learnMoreClicked(){
        learnMore.postValue("https://www.publisher.example/privacy-policy/#california_top")
    }

    /**
     * A checked switch deletes the channel's tag, and an unchecked one sets it to "true".
     */
    fun unSubscriberFromOneSignal(checked: Boolean, channelId: String) {
        if (checked)
            OneSignal.deleteTag(channelId)
        else
            OneSignal.sendTag(channelId, "true")
    }
    fun disableNotifications(checked: Boolean){
        OneSignal.setSubscription(checked)
    }
}
