/*
 * Adds a Referer header to an OkHttp request only when the Retrofit method behind it carries
 * @IncludeReferer, read from the request's Invocation tag. Other requests proceed without the
 * header.
 */
package com.bravevan.data.restructure.remote.interceptors

import android.webkit.URLUtil

import com.bravevan.data.restructure.remote.annotations.IncludeReferer

import okhttp3.Interceptor
import okhttp3.Response

import retrofit2.Invocation

class RefererInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        // Only Retrofit methods annotated with @IncludeReferer get the header
        val invocation = request.tag(Invocation::class.java)
        val includeReferer = invocation?.method()?.getAnnotation(IncludeReferer::class.java)

        if (includeReferer != null) {
            newRequest.addHeader("Referer", addHttpIfNotExist("news.example"))
        }

        return chain.proceed(newRequest.build())
    }

    private fun addHttpIfNotExist(affiliate: String): String =
        if (!URLUtil.isNetworkUrl(affiliate)) "http://$affiliate"
        else affiliate
}
