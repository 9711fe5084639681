/*
 * Retrofit service for story content across two hosts. It covers sport and top story wrappers, a
 * parameterised search, and two single-story lookups.
 */
package com.bravevan.data.restructure.datasource.stories

import com.bravevan.data.restructure.remote.response.stories.RemoteStoryItem
import com.bravevan.data.restructure.remote.response.stories.SportStoriesWrapper
import com.bravevan.data.restructure.remote.response.stories.StoriesWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RemoteStoriesDataSource {

    @GET("https://nudge.newsapp.example/section/al/alabamafootball/")
    suspend fun getSportTopStories(): SportStoriesWrapper

    @GET("https://api.contenthub.example/content/v4/search/published")
    suspend fun getStoriesBy(@QueryMap params: MutableMap<String, Any>): StoriesWrapper

    /**
     * Looks up one story by _id and website on the content host.
     */
    @GET("https://api.contenthub.example/content/v4/stories")
    suspend fun getStoryBy(@Query("_id") storyId: String, @Query("website") affiliate: String): RemoteStoryItem

    /**
     * Same lookup on the other host, but the affiliate comes first and the id key is plain id.
     * Callers passing two Strings by position must not swap them.
     */
    @GET("https://nudge.newsapp.example/story")
    suspend fun getStoryBy2(@Query("website") affiliate: String, @Query("id") storyId: String): RemoteStoryItem

    @GET("https://nudge.newsapp.example/topstories/al")
    suspend fun getTopStories(): StoriesWrapper
}
