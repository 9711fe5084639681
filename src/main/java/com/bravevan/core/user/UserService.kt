/*
 * Abstracts sign-in state, logout and subscription checks; the profile bottom sheet injects it to
 * choose login navigation.
 */
package com.bravevan.core.user

import android.app.Application

interface UserService {

    fun isLoggedIn(): Boolean

    fun initSubscriptionService(application: Application)

    fun isGigyaIn(): Boolean

    fun forceGigyaLogout()

    fun logout()

    fun isUserSubscribed(): Boolean

    fun isRevenueCatSubscribed(): Boolean
}
