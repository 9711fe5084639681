/*
 * OkHttp interceptor that gives requests to the two content hosts the scheme, host and port of the
 * server; requests to other hosts pass through untouched. For example, with an http server on port
 * 8080, an https request on port 443 goes out as http on 8080.
 */
package com.bravevan.data.restructure.remote.interceptors

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the requests of the content hosts to [server], keeping their path and query.
 */
class ContentServerInterceptor(private val server: HttpUrl) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host !in CONTENT_HOSTS) return chain.proceed(request)
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        val CONTENT_HOSTS = setOf("nudge.newsapp.example", "api.contenthub.example")
    }
}
