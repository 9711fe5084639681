/*
 * Fetches the remote configuration for a URL and caches a reduced Configuration that holds only
 * the banner refresh interval and the push channels. getLocalConfiguration reads back whatever was
 * last stored, so callers that need fresh values must call getBy first and let it complete.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.ui.Configuration

class ConfigurationRepository(
    private val remoteConfigurationDataSource: RemoteConfigurationDataSource,
    private val localConfigurationDataSource: LocalConfigurationDataSource,
    prefs: Prefs
) {
    // The configuration names no Auth0 client, so auth0Module uses its own fallback.
    val auth0ClientId: String? = null
    val auth0Domain: String? = null

    /**
     * Fetches the configuration and caches it; a failed fetch throws and keeps the cached one.
     */
    suspend fun getBy(url: String) {
        // When the response has no configuration block, a Configuration with both fields null is
        // still stored.
        val configuration = remoteConfigurationDataSource.getBy(url).configuration
        localConfigurationDataSource.insert(
            Configuration(
                adBannerRefreshInterval = configuration?.adBannerRefreshInterval,
                pushChannels = configuration?.pushChannels
            )
        )
    }

    suspend fun getLocalConfiguration(): Configuration? = localConfigurationDataSource.getConfiguration()
}
