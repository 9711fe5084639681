/*
 * Retrofit service that fetches the category navigation wrapper from a fixed absolute URL, which
 * overrides the client's base URL.
 */
package com.bravevan.data.restructure.datasource.categories

import com.bravevan.data.restructure.remote.response.category.RemoteCategoryWrapper
import retrofit2.http.GET

interface RemoteCategoriesDataSource {
    @GET("https://nudge.newsapp.example/navigation/al/native-apps-team-alabama/")
    suspend fun getCategories(): RemoteCategoryWrapper
}
