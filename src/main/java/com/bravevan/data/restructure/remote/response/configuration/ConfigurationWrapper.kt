/*
 * Moshi model of the top level of the configuration response: an audit block, the app
 * configuration and the "cr" consumer-revenue block.
 */
package com.bravevan.data.restructure.remote.response.configuration

import com.bravevan.data.restructure.remote.response.configuration.configuration.RemoteConfiguration
import com.bravevan.data.restructure.remote.response.configuration.consumerrevenue.RemoteConsumerRevenue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every part defaults to null, so a response may leave any of them out, and
 * ConfigurationRepository reads only configuration.
 */
@JsonClass(generateAdapter = true)
data class ConfigurationWrapper(
    @Json(name = "audit")
    val remoteAudit: RemoteAudit? = null,
    val configuration: RemoteConfiguration? = null,
    @Json(name = "cr")
    val consumerRevenue: RemoteConsumerRevenue? = null
)
