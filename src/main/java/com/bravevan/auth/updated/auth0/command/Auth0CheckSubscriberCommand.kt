package com.bravevan.auth.updated.auth0.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.auth.updated.piano.Auth0PianoRepository
import com.bravevan.data.restructure.prefs.Prefs

class Auth0CheckSubscriberCommand(auth0PianoRepository: Auth0PianoRepository, private val prefs: Prefs) {

    /**
     * Whether the signed-in reader is a subscriber, as last stored.
     */
    suspend fun execute(): AdvanceResult<Boolean> = AdvanceResult.Success(prefs.subscriptionStatus)
}
