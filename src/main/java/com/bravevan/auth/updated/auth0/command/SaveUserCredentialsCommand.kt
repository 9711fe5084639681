/*
 * Writes the four session values from Auth0 credentials to prefs, and refuses credentials without
 * a usable access token.
 */
package com.bravevan.auth.updated.auth0.command

import com.auth0.android.result.Credentials
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs

class SaveUserCredentialsCommand(private val prefs: Prefs) {

    /**
     * Keeps the session's tokens; the result carries the access token.
     */
    fun execute(credentials: Credentials): AdvanceResult<String> {
        // Blank covers both empty and whitespace-only tokens; on this path nothing is written, so
        // prefs keep the previous session's values.
        if (credentials.accessToken.isBlank()) return AdvanceResult.ErrorEvent(AdvanceEvent.Auth0SaveUserCredentialsError)
        prefs.auth0AccessToken = credentials.accessToken
        prefs.auth0IdToken = credentials.idToken
        prefs.auth0RefreshToken = credentials.refreshToken
        // The expiry is kept as epoch milliseconds.
        prefs.auth0ExpireAt = credentials.expiresAt.time
        return AdvanceResult.Success(credentials.accessToken)
    }
}
