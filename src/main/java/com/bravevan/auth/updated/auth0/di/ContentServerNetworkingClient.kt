/*
 * A delegating NetworkingClient that rewrites each request URL, then passes it with unchanged
 * options to the wrapped client, which by default is Auth0's DefaultClient.
 */
package com.bravevan.auth.updated.auth0.di

import com.auth0.android.request.DefaultClient
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Sends Auth0's requests to [server] (the content server setting), keeping their path and query.
 */
class ContentServerNetworkingClient(
    private val server: HttpUrl,
    private val client: NetworkingClient = DefaultClient()
) : NetworkingClient {
    /**
     * Scheme, host and port are replaced, while path, query and fragment stay. toHttpUrl throws
     * IllegalArgumentException on an unparsable URL.
     */
    override fun load(url: String, options: RequestOptions): ServerResponse = client.load(
        url.toHttpUrl().newBuilder().scheme(server.scheme).host(server.host).port(server.port).build().toString(),
        options
    )
}
