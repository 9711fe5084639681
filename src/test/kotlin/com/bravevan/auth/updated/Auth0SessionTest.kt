/*
 * Tests Auth0 sign-in and the subscription check against a content server process that runs once
 * for the whole class, with the repository, view model, user service and prefs injected from Koin.
 * signIn hands credentials straight to the repository's authentication callback, and the tests
 * then wait on the view model's close or errorMessage. checkSubscription runs the repository's
 * check on an IO thread while the test waits on the main looper, then reads the result. Before
 * each test the server URL property is put back, and Koin is stopped after each test.
 */
package com.bravevan.auth.updated

import com.auth0.android.result.Credentials
import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.di.CONTENT_SERVER_PROPERTY
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.myapplication.AppHost
import com.bravevan.myapplication.paywall_2.viewmodels.Auth0ViewModel
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.test.KoinTest
import org.koin.test.inject
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Auth0SessionTest : KoinTest {

    companion object {
        private lateinit var server: Process
        private lateinit var serverUrl: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppHost.startContentServer()
            serverUrl = System.getProperty(CONTENT_SERVER_PROPERTY)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.destroy()
        }
    }

    private val repository: Auth0Repository by inject()
    private val viewModel: Auth0ViewModel by inject()
    private val userService: UserService by inject()
    private val prefs: Prefs by inject()

    @Before
    fun useContentServer() {
        // Restores the class server's URL, since
        // subscriptionCheckIsTrueWhenGrantedAndLogoutClearsTheSession leaves the property pointing
        // at its own MockWebServer.
        System.setProperty(CONTENT_SERVER_PROPERTY, serverUrl)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun signIn(accessToken: String) {
        viewModel // created first, so that it collects the events of the sign-in
        // The arguments are id token, access token, type, refresh token, expiry and scope. The
        // refresh token "reader" and the expiry of 4_000_000_000_000 ms are what the first test
        // later reads back from prefs.
        repository.authenticationCallbackLock.onAuthentication(
            Credentials("id.reader", accessToken, "Bearer", "reader", Date(4_000_000_000_000), null)
        )
    }

    private fun checkSubscription(): Boolean {
        // Gives the check the same refresh token that signIn stores, since the subscription tests
        // do not sign in first.
        prefs.auth0RefreshToken = "reader"
        // Runs off the main thread so the main looper stays free while AppHost.idleUntil waits for
        // the check.
        val check = GlobalScope.async(Dispatchers.IO) { repository.auth0CheckSubscription() }
        AppHost.idleUntil { check.isCompleted }
        // The deferred has already completed, so runBlocking returns its value, or rethrows its
        // failure, without waiting.
        return runBlocking { check.await() }
    }

    @Test
    fun signInStoresTheSessionAndTheProfileThenFinishesLogin() {
        signIn("access.reader")
        AppHost.idleUntil { viewModel.close.value != null }

        // close holding Unit is the view model's signal that login finished.
        assertEquals(Unit, viewModel.close.value)
        assertEquals("access.reader", prefs.auth0AccessToken)
        assertEquals("reader", prefs.auth0RefreshToken)
        assertEquals(4_000_000_000_000, prefs.auth0ExpireAt)
        assertEquals("reader@news.example", prefs.email)
        assertEquals("reader", prefs.username)
        assertTrue(userService.isLoggedIn())
    }

    @Test
    fun failedUserInfoShowsTheErrorMessage() {
        // The access token "expired" makes the user-info step fail, so the view model reports an
        // error and never sets close.
        signIn("expired")
        AppHost.idleUntil { viewModel.errorMessage.value != null }

        assertEquals("Not able to load login screen", viewModel.errorMessage.value)
        assertEquals(null, viewModel.close.value)
    }

    @Test
    fun subscriptionCheckIsFalseWhenTheServerGrantsNoAccess() {
        // The class's content server grants no access, so the check, the stored subscriptionStatus
        // and the user service all report unsubscribed.
        assertFalse(checkSubscription())
        assertFalse(prefs.subscriptionStatus)
        assertFalse(userService.isUserSubscribed())
    }

    @Test
    fun subscriptionCheckIsTrueWhenGrantedAndLogoutClearsTheSession() {
        val granting = MockWebServer()
        // Answers the token refresh and the access check with success and anything else with 404,
        // so only these two calls can succeed.
        granting.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.requestUrl?.encodedPath) {
                "/oauth/token" -> MockResponse().setBody("""{"access_token":"access.reader","id_token":"id.reader","token_type":"Bearer","expires_in":86400}""")
                "/piano/access/check" -> MockResponse().setBody("""{"access_id":"a1","granted":true}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Applies to this test only; useContentServer puts the class server back before the next
        // test.
        System.setProperty(CONTENT_SERVER_PROPERTY, granting.url("/").toString())
        prefs.auth0IdToken = "id.reader"
        prefs.auth0AccessToken = "access.reader"

        assertTrue(checkSubscription())
        // The access check sends the current access token as user_token; takeRequestPath skips the
        // token request recorded before it.
        assertEquals("/piano/access/check?user_token=access.reader", granting.takeRequestPath("/piano/access/check"))
        assertTrue(userService.isUserSubscribed())

        // Logging out clears both the session and the subscription flag that the granted check
        // set.
        userService.logout()
        assertFalse(userService.isLoggedIn())
        assertFalse(userService.isUserSubscribed())
        granting.shutdown()
    }

    /**
     * takeRequest with a zero timeout returns null once no recorded request is left, which ends
     * the sequence, so only requests already made are searched. Each request looked at is
     * consumed, and null means none matched the prefix.
     */
    private fun MockWebServer.takeRequestPath(path: String): String? =
        generateSequence { takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) }.map { it.path }.firstOrNull { it?.startsWith(path) == true }
}
