/*
 * Runs the Auth0PianoRepository access check for the signed-in reader, saves the answer as the
 * subscription flag, and turns network or HTTP failures into an error event.
 */
package com.bravevan.auth.updated.auth0.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.auth.updated.piano.Auth0PianoRepository
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import java.io.IOException
import retrofit2.HttpException

class Auth0CheckSubscriberCommand(private val auth0PianoRepository: Auth0PianoRepository, private val prefs: Prefs) {

    /**
     * Asks whether the signed-in reader is a subscriber and keeps the answer.
     */
    suspend fun execute(): AdvanceResult<Boolean> = try {
        // The save happens before wrapping; a thrown failure skips it, so the previous flag stays.
        // Other exception types are not caught and reach the caller.
        AdvanceResult.Success(auth0PianoRepository.isAccessGranted().also { prefs.subscriptionStatus = it })
    } catch (e: IOException) {
        AdvanceResult.ErrorEvent(AdvanceEvent.Auth0CheckSubscriberError)
    } catch (e: HttpException) {
        AdvanceResult.ErrorEvent(AdvanceEvent.Auth0CheckSubscriberError)
    }
}
