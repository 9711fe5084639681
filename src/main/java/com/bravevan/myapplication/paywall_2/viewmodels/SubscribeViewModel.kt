/*
 * View model built from the configuration, paywall and purchase repositories, the user service,
 * the bus and preferences.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.ViewModel
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.piano.PianoPurchaseRepository
import com.bravevan.data.restructure.repository.piano.PianoRepository
import com.bravevan.data.restructure.repository.piano.PianoTokenRepository

/**
 * None of the seven constructor parameters is kept as a property, and the class has no body.
 */
class SubscribeViewModel(
    configurationRepository: ConfigurationRepository,
    pianoRepository: PianoRepository,
    pianoTokenRepository: PianoTokenRepository,
    pianoPurchaseRepository: PianoPurchaseRepository,
    userService: UserService,
    notificationsBus: NotificationsBus,
    prefs: Prefs
) : ViewModel()
