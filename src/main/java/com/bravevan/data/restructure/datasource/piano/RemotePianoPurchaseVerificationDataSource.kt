/*
 * Retrofit service whose one GET sends the user token as the user_token query parameter and
 * decodes the reply into RemoteUserAccess.
 */
package com.bravevan.data.restructure.datasource.piano

import com.bravevan.data.restructure.remote.response.piano.RemoteUserAccess
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service that verifies a reader's paid access.
 */
interface RemotePianoPurchaseVerificationDataSource {
    @GET("https://nudge.newsapp.example/piano/access/check")
    suspend fun checkAccess(@Query("user_token") userToken: String): RemoteUserAccess
}
