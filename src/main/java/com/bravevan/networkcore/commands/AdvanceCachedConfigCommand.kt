/*
 * Stores a fetched ConfigurationWrapper in the local configuration source and reads the stored
 * configuration back. execute(response) maps and inserts the configuration, offer list, single
 * offer and single promo in that order, and skips any absent revenue part. getLocalConfiguration
 * returns null when nothing is stored.
 */
package com.bravevan.networkcore.commands

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.command.processor.Command
import com.bravevan.data.restructure.ui.Configuration
import com.bravevan.networkcore.dto.toConfiguration
import com.bravevan.networkcore.dto.toEntity
import com.bravevan.networkcore.dto.toOSingleOfferEntity
import com.bravevan.networkcore.dto.toOfferEntityList
import com.bravevan.networkcore.dto.toSinglePromoEntity
import com.bravevan.networkcore.remote.response.configuration.ConfigurationWrapper
import javax.inject.Inject

class AdvanceCachedConfigCommand @Inject constructor(
    var localDataSource: LocalConfigurationDataSource
) : Command {

    suspend fun execute(response: ConfigurationWrapper) {
        insertConfigurations(response)
        insertOffers(response)
        insertSingleOffer(response)
        insertSinglePromo(response)
    }

    /**
     * The no-argument Command entry point does nothing, so callers must use the suspending
     * overload with a response.
     */
    override fun execute() {
    }

    /**
     * The wrapper must carry a configuration. A null one throws NullPointerException here, before
     * any offers are written.
     */
    private suspend fun insertConfigurations(data: ConfigurationWrapper) {
        localDataSource.insertConfiguration(data.configuration?.toEntity()!!)
    }

    private suspend fun insertOffers(data: ConfigurationWrapper) {
        data.consumerRevenue?.toOfferEntityList()?.let {
            localDataSource.insertOffers(it)
        }
    }

    private suspend fun insertSingleOffer(data: ConfigurationWrapper) {
        data.consumerRevenue?.offer?.toOSingleOfferEntity()?.let {
            localDataSource.insertSingleOffer(it)
        }
    }

    private suspend fun insertSinglePromo(data: ConfigurationWrapper) {
        data.consumerRevenue?.promo?.toSinglePromoEntity()?.let {
            localDataSource.insertSinglePromotion(it)
        }
    }

    suspend fun getLocalConfiguration(): Configuration? {
        return localDataSource.getConfiguration()?.toConfiguration()
    }
}
