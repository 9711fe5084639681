/*
 * Retrofit service for a digest feed and per-section feeds. Both take query maps built by the
 * caller and return lists of stories.
 */
package com.bravevan.data.restructure.datasource.feeds

import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface RemoteFeedsDataSource {
    @GET("https://nudge.newsapp.example/latest/digest/al/")
    suspend fun getFeeds(@QueryMap query: MutableMap<String, Any>): List<RemoteStoryItem>

    /**
     * Retrofit URL-encodes the section value before placing it in the {section} path segment.
     */
    @GET("https://nudge.newsapp.example/latest/al/{section}")
    suspend fun getSectionFeeds(@Path("section") section: String, @QueryMap query: MutableMap<String, Any>): List<RemoteStoryItem>
}
