/*
 * View model built from a user service and the notifications bus; it declares no members.
 */
package com.bravevan.myapplication.paywall_2.viewmodels

import androidx.lifecycle.ViewModel
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.UserService

class GigyaViewModel(userService: UserService, notificationsBus: NotificationsBus) : ViewModel()
