/*
 * Turns Auth0's callback-based user-info request into a suspend call. The request starts at once,
 * and the coroutine waits until one of the two callback methods resumes it, either with the
 * profile or with an error event.
 */
package com.bravevan.auth.updated.auth0.command

import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.UserProfile
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GetUserInfoCommand(private val client: AuthenticationAPIClient, private val prefs: Prefs) {

    /**
     * Loads the signed-in user's profile and keeps their e-mail, name and id.
     */
    suspend fun execute(token: String): AdvanceResult<UserProfile> = suspendCancellableCoroutine { continuation ->
        client.userInfo(token).start(object : Callback<UserProfile, AuthenticationException> {
            override fun onSuccess(result: UserProfile) {
                // Prefs are written before resuming, so they already hold the profile when the
                // caller continues.
                prefs.email = result.email
                prefs.username = result.name
                // A null id is saved as an empty string.
                prefs.uid = result.getId().orEmpty()
                continuation.resume(AdvanceResult.Success(result))
            }

            // A failure resumes with the error and leaves the saved profile fields as they were.
            override fun onFailure(error: AuthenticationException) {
                continuation.resume(AdvanceResult.ErrorEvent(AdvanceEvent.Auth0GetUserInfoError))
            }
        })
    }
}
