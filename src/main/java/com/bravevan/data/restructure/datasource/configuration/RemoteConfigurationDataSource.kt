/*
 * Retrofit service that GETs the configuration wrapper from whatever full URL the caller passes,
 * because @Url overrides the base URL.
 */
package com.bravevan.data.restructure.datasource.configuration

import com.bravevan.data.restructure.remote.response.configuration.ConfigurationWrapper
import retrofit2.http.GET
import retrofit2.http.Url

interface RemoteConfigurationDataSource {
    @GET
    suspend fun getBy(@Url url: String): ConfigurationWrapper
}
