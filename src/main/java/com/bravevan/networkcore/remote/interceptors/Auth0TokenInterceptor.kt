package com.bravevan.networkcore.remote.interceptors

import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.utils.annotations.IncludeAuth0Token
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/**
 * An OkHttp Interceptor that adds the Auth0 id token to the request's Authorization header.
 */
class Auth0TokenInterceptor(private val preferences: Prefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        // Check if the method is annotated with @IncludeAuth0Token
        val method = request.tag(Invocation::class.java)?.method()
        // A request without an Invocation tag gives a null method, so includeToken is false.
        val includeToken = method?.getAnnotation(IncludeAuth0Token::class.java) != null

        // Add the Auth0 token to the request unless the method carries the annotation
        if (!includeToken && preferences.auth0IdToken != null) {
            // addHeader appends, so an Authorization header already on the request is kept
            // alongside this one.
            requestBuilder.addHeader("Authorization", "Bearer ${preferences.auth0IdToken!!}")
        }

        // Proceeds with a rebuilt copy even when no header was added.
        return chain.proceed(requestBuilder.build())
    }
}
