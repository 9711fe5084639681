/*
 * Turns Auth0's callback-based refresh-token renewal into a suspending call: the refresh token
 * stored in prefs is sent to renewAuth, and whichever callback fires resumes the coroutine with an
 * AdvanceResult.
 */
package com.bravevan.auth.updated.auth0.command

import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class RefreshTokenToken(val client: AuthenticationAPIClient, val prefs: Prefs) {
    /**
     * A null stored refresh token throws NullPointerException rather than returning an error
     * result.
     */
    suspend fun execute(): AdvanceResult<Credentials> {
        return suspendCancellableCoroutine { continuation ->
                client.renewAuth(prefs.auth0RefreshToken!!).start(object : Callback<Credentials, AuthenticationException> {

                    override fun onFailure(error: AuthenticationException) {
                        // Every Auth0 failure maps to this one event, and the exception details
                        // are dropped.
                        continuation.resume(AdvanceResult.ErrorEvent(AdvanceEvent.Auth0RefreshTokenError))
                    }

                    override fun onSuccess(result: Credentials) {
                        continuation.resume(AdvanceResult.Success(result))
                    }
                })
            }
        }
}
