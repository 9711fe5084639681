/*
 * Fetches the remote app configuration, compares its audit timestamp with the one saved in prefs
 * to decide whether to rewrite the local cache, and reports the outcome as NetworkEvents on a
 * shared flow. startApp only launches this fetch on an IO coroutine before starting the firebase
 * and campaign repositories, so those two calls do not wait for the configuration. The read
 * methods map locally cached entities into UI models, and a default promotion is substituted when
 * none is stored.
 */
package com.bravevan.networkcore.repository

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.ui.Configuration
import com.bravevan.data.restructure.ui.SingleOffer
import com.bravevan.data.restructure.ui.SinglePromotion
import com.bravevan.data.restructure.ui.defaults.Promo
import com.bravevan.data.restructure.utils.convertToTimestamp
import com.bravevan.firebase.campaign.CampaignRepository
import com.bravevan.firebase.core.FirebaseRepository
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.network.network.Resource
import com.bravevan.network.network.ResourceHandler
import com.bravevan.network.network.events.NetworkEvent
import com.bravevan.networkcore.commands.AdvanceCachedConfigCommand
import com.bravevan.networkcore.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.networkcore.dto.toConfiguration
import com.bravevan.networkcore.dto.toOffer
import com.bravevan.networkcore.dto.toSinglePromotion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class ConfigurationRepository @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    private val campaignRepository: CampaignRepository,
    private val advanceCachedConfigCommand: AdvanceCachedConfigCommand,
    private val localDataSource: LocalConfigurationDataSource,
    private val remoteDataSource: RemoteConfigurationDataSource,
    private val resourceHandler: ResourceHandler,
    private val prefs: Prefs,
    private val affiliateInfo: AffiliateInfo,
) : CoroutineScope {
    
    /**
     * With default arguments this flow has no replay or buffer, so emit suspends until current
     * subscribers take the event, and an event emitted while no one collects is lost.
     */
    private val mutableSharedFlow = MutableSharedFlow<NetworkEvent>()
    val event: SharedFlow<NetworkEvent> = mutableSharedFlow
    
    /**
     * The getter creates a new Job on every read, so each launch below gets its own separate
     * parent job rather than sharing one.
     */
    override val coroutineContext: CoroutineContext
        get() = Job() + Dispatchers.IO
    
    fun startApp() {
        updateConfig()
        firebaseRepository.start()
        campaignRepository.processCampaign()
    }
    
    private fun updateConfig() {
        launch {
            getAdvanceConfiguration()
        }
    }
    
    private suspend fun getAdvanceConfiguration() {
        // Each Resource emitted by tryResource is handled in turn; states other than Error and
        // Success fall to the empty else branch and produce no event.
        resourceHandler.tryResource {
            remoteDataSource.getBy(affiliateInfo.appConfigurationUrl)
        }.collect { resource ->
            when (resource) {
                is Resource.Error -> {
                    broadcastEvent(NewsNetworkEvent.ConfigError)
                    Timber.e("fetching Configuration ${resource.networkException}")
                }
                
                is Resource.Success -> {
                    val timeStamp = convertToTimestamp(resource.response.remoteAudit?.updated)
                    // For example, a remote stamp of 900 against a stored 1000 counts as current
                    // and enters this block, while 1100 skips it and goes straight to the cache
                    // rewrite.
                    if (timeStamp <= prefs.configurationLastModified) {
                        /** cached config is current: only refresh it when subscriptions are enabled and no offers are cached */
                        if (!affiliateInfo.hasSubscriptionFeature) {
                            broadcastEvent(NewsNetworkEvent.ConfigUpdated)
                            return@collect
                        } else {
                            if (getAllOffers().isNotEmpty()) {
                                broadcastEvent(NewsNetworkEvent.ConfigUpdated)
                                return@collect
                            }
                        }
                    }
                    // Reached when the remote config is newer, or when subscriptions are enabled
                    // and no offers are cached; the timestamp is stored once the cache is
                    // rewritten.
                    advanceCachedConfigCommand.execute(resource.response)
                    // The stamp is saved only after execute returns, so if execute throws, the
                    // stored value stays old and the next fetch compares against it again.
                    prefs.configurationLastModified = timeStamp
                    broadcastEvent(NewsNetworkEvent.ConfigUpdated)
                }
                
                else -> {}
            }
        }
    }
    
    suspend fun getLocalConfiguration(): Configuration? {
        val configurationEntity = localDataSource.getConfiguration()
        return configurationEntity?.toConfiguration()
    }
    
    suspend fun getTermId(termId: String) = localDataSource.getTermId(termId)
    
    suspend fun getSingeOffer(): SingleOffer? {
        val offerEntity = localDataSource.getSingleOffer()
        return offerEntity?.toOffer()
    }
    
    suspend fun getSingePromo(): SinglePromotion {
        val promoEntity = localDataSource.getSinglePromotion()
        val singlePromotion = promoEntity?.toSinglePromotion()
        
        // Never returns null: when no promotion entity is cached, the default promo for the
        // affiliate name is returned.
        return singlePromotion ?: Promo.getDefaultPromo(affiliateInfo.affiliateName)
    }
    
    fun getAffiliateUrl() = affiliateInfo.affiliateName
    
    suspend fun getAllOffers() = localDataSource.getOffers()
    
    /**
     * Reads the same flag that decides, during a fetch, whether an empty offer list forces a cache
     * rewrite.
     */
    fun enableSubscription(): Boolean = affiliateInfo.hasSubscriptionFeature
    
    private fun broadcastEvent(localeEvent: NetworkEvent) {
        // Each broadcast is launched in its own coroutine, so the caller never suspends on emit,
        // and the shown code does not fix the order in which two broadcasts arrive.
        launch { mutableSharedFlow.emit(localeEvent) }
    }
}
