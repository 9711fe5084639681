/*
 * Answers the app's session and subscription questions. Login state and logout come from the Auth0
 * repository, while store setup and store entitlement go to the RevenueCat repository. Being
 * subscribed combines two sources: the saved subscription flag that Auth0CheckSubscriberCommand
 * writes, and the store's own answer.
 */
package com.bravevan.auth.updated

import android.app.Application
import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.auth.updated.auth0.command.Auth0CheckSubscriberCommand
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.piano.PianoRepository
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository

/**
 * The session comes from Auth0; a reader is subscribed through Auth0 or the store.
 */
class UserServiceImpl(
    configRepo: ConfigurationRepository,
    private val prefs: Prefs,
    pianoRepo: PianoRepository,
    private val revenuecatRepository: RevenuecatRepository,
    private val loginManger: Auth0Repository,
    command: Auth0CheckSubscriberCommand
) : UserService {

    override fun isLoggedIn(): Boolean = loginManger.isLoggedIn()

    override fun initSubscriptionService(application: Application) = revenuecatRepository.init(application)

    // Gigya sign-in is not part of this version.
    override fun isGigyaIn(): Boolean = false

    override fun forceGigyaLogout() = Unit

    override fun logout() = loginManger.logout()

    /**
     * The || stops at a true saved flag, so RevenueCat is asked only when the flag is false.
     */
    override fun isUserSubscribed(): Boolean = prefs.subscriptionStatus || isRevenueCatSubscribed()

    override fun isRevenueCatSubscribed(): Boolean = revenuecatRepository.isSubscribed()
}
