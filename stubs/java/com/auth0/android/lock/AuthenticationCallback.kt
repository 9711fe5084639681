// Stand-in for Auth0 Lock's callback (Lock is not served): what the login screen reports to.
package com.auth0.android.lock

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

abstract class AuthenticationCallback {
    abstract fun onAuthentication(credentials: Credentials)
    abstract fun onError(error: AuthenticationException)
}
