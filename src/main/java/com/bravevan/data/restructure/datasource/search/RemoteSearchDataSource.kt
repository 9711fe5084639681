/*
 * Retrofit service that sends each map entry as a query parameter, using the value's string form,
 * and decodes the reply into StoriesWrapper.
 */
package com.bravevan.data.restructure.datasource.search

import com.bravevan.data.restructure.remote.response.stories.StoriesWrapper
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * The content host's search: the published stories that match the query's "q".
 */
interface RemoteSearchDataSource {
    @GET("https://api.contenthub.example/content/v4/search/published")
    suspend fun search(@QueryMap query: MutableMap<String, Any>): StoriesWrapper
}
