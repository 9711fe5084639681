/*
 * Drives Auth0 login: the Lock callback receives credentials, which are saved and then used to
 * fetch user info, with progress and failures published as AdvanceEvent values on a shared flow.
 * The steps run in a fixed order (save, then user info, then a finish-login event), with coroutine
 * work on the IO dispatcher. Subscription status is checked separately: the token is refreshed
 * before the subscriber command is queried. Logout and the logged-in check read and write the
 * auth0 fields in Prefs directly.
 */
package com.bravevan.auth.updated.auth0

import com.bravevan.auth.updated.auth0.command.Auth0CheckSubscriberCommand
import com.bravevan.auth.updated.auth0.command.GetUserInfoCommand
import com.bravevan.auth.updated.auth0.command.RefreshTokenToken
import com.bravevan.auth.updated.auth0.command.SaveUserCredentialsCommand
import com.bravevan.auth.updated.model.AdvanceResult
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.lock.AuthenticationCallback
import com.auth0.android.result.Credentials
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.CoroutineContext

class Auth0Repository(
    val prefs: Prefs,
    val configurationRepository: ConfigurationRepository,
    val saveUserCredentialsCommand: SaveUserCredentialsCommand,
    val auth0CheckSubscriberCommand: Auth0CheckSubscriberCommand,
    val getUserInfoCommand: GetUserInfoCommand,
    val refreshTokenToken: RefreshTokenToken
) : CoroutineScope {
    /**
     * The getter builds a new Job on every access, so each launch gets its own Job rather than one
     * shared parent.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    // A flow to publish auth events
    val event: MutableSharedFlow<AdvanceEvent> = MutableSharedFlow()

    val authenticationCallbackLock = AuthenticationCallbackLock()

    /**
     * Inner, so its callbacks can reach the repository's commands and event flow.
     */
    inner class AuthenticationCallbackLock : AuthenticationCallback() {
        override fun onAuthentication(credentials: Credentials) {
            // The loading event is queued before the save begins, so collectors can show progress
            // first.
            broadcastEvent(AdvanceEvent.Auth0StartLoading)
            saveUserCredentialsCommand(credentials)
        }

        override fun onError(error: AuthenticationException) {
            broadcastEvent(AdvanceEvent.Auth0ExceptionError)
        }

    }

    /**
     * Saving runs on the calling thread; on success its data is taken as the access token for the
     * user-info request.
     */
    private fun saveUserCredentialsCommand(credentials: Credentials) = when (
        val result = saveUserCredentialsCommand.execute(
            credentials = credentials
        )
    ) {
        is AdvanceResult.Success -> getUserInfoCommand(result.data!!)
        is AdvanceResult.ErrorEvent -> broadcastEvent(result.error)
    }

    private fun getUserInfoCommand(accessToken: String) {
        this@Auth0Repository.launch {
            when (
                val result = getUserInfoCommand.execute(
                    token = accessToken
                )
            ) {
                is AdvanceResult.Success -> auth0CheckSubscriberCommand()
                is AdvanceResult.ErrorEvent -> broadcastEvent(result.error)
            }
        }
    }

    private fun auth0CheckSubscriberCommand() {
        launch {
            broadcastEvent(AdvanceEvent.Auth0FinishLogin)
        }
    }

    suspend fun auth0CheckSubscription(): Boolean {
        // Any refresh failure returns false without querying the subscriber status.
        return when (val result = refreshTokenToken.execute()) {
            is AdvanceResult.Success -> checkSubscriberCommand()
            is AdvanceResult.ErrorEvent -> false
        }
    }

    private suspend fun checkSubscriberCommand(): Boolean {
        return when (val result = auth0CheckSubscriberCommand.execute()) {
            is AdvanceResult.Success -> result.data ?: false
            else -> false
        }
    }

    private fun broadcastEvent(localeEvent: AdvanceEvent) {
        // emit suspends, so it runs in a coroutine; with the default MutableSharedFlow and no
        // collectors, the event is dropped.
        launch {
            event.emit(localeEvent)
        }
    }

    /**
     * Resets all saved auth0 state in prefs.
     */
    fun logout() {
        prefs.subscriptionStatus = false
        prefs.pianoToken = null
        prefs.auth0ExpireAt = 0
        prefs.auth0IdToken = null
        prefs.auth0RefreshToken = null
        prefs.auth0AccessToken = null
        prefs.caleTerms = emptyList()
        prefs.email = null
        prefs.username = null
        // uid is reset to an empty string rather than null.
        prefs.uid = ""
    }

    /**
     * Checks that both the auth0 id token and access token are present.
     */
    fun isLoggedIn(): Boolean {
        // A blank token counts as logged out; the refresh token and expiry are not checked.
        return !prefs.auth0IdToken.isNullOrBlank() && !prefs.auth0AccessToken.isNullOrBlank()
    }
}
