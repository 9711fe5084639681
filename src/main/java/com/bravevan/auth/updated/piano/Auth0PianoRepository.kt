/*
 * Checks access through the remote verification data source, using the Auth0 access token saved in
 * prefs. With no token saved, an empty string is sent, and the result's granted field is returned.
 */
package com.bravevan.auth.updated.piano

import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.prefs.Prefs

class Auth0PianoRepository(
    private val remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    private val prefs: Prefs
) {
    /**
     * Whether the signed-in reader has access, asked with the session's access token.
     */
    suspend fun isAccessGranted(): Boolean =
        remotePianoPurchaseVerificationDataSource.checkAccess(prefs.auth0AccessToken.orEmpty()).granted
}
