/*
 * Sends gift requests to GiftService: creating a gift for an article, fetching the gift count, and
 * redeeming a gift. Each method builds its request from the caller's arguments plus the affiliate
 * value from AffiliateInfo and, for create and count, the stored auth0 ID token from Prefs. It
 * then hands the service call to ResourceHandler.tryResource, whose Flow of Resource is returned
 * to the caller. All three switch to Dispatchers.IO before building that Flow.
 */
package com.bravevan.networkcore.repository

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.network.network.Resource
import com.bravevan.network.network.ResourceHandler
import com.bravevan.networkcore.datasource.cale.GiftService
import com.bravevan.networkcore.remote.response.cale.GiftCountResponse
import com.bravevan.networkcore.remote.response.cale.GiftResponse
import com.bravevan.networkcore.remote.response.cale.RedeemGiftResponse
import com.bravevan.networkcore.remote.response.cale.request.GiftCountRequest
import com.bravevan.networkcore.remote.response.cale.request.GiftRequest
import com.bravevan.networkcore.remote.response.cale.request.RedeemGiftRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class GiftRepository @Inject constructor(
    private val service: GiftService,
    private val affiliateInfo: AffiliateInfo,
    private val prefs: Prefs,
    private val resourceHandler: ResourceHandler
) {

    /**
     * When Prefs holds no ID token, an empty string is sent in its place; getGiftCount does the
     * same.
     */
    suspend fun createGift(articleUrl: String): Flow<Resource<GiftResponse>> = withContext(Dispatchers.IO) {
        resourceHandler.tryResource {
            service.createGift(
                GiftRequest(
                    affiliateInfo.affiliateWithoutCom,
                    prefs.auth0IdToken ?: "",
                    articleUrl
                )
            )
        }
    }

    suspend fun getGiftCount(): Flow<Resource<GiftCountResponse>> = withContext(Dispatchers.IO) {
        resourceHandler.tryResource {
            service.getGiftCount(
                GiftCountRequest(
                    affiliateInfo.affiliateWithoutCom,
                    prefs.auth0IdToken ?: ""
                )
            )
        }
    }

    /**
     * The redeem request is built from the article URL, gift UUID and affiliate, in that
     * constructor order, and carries no ID token.
     */
    suspend fun redeemGift(articleUrl: String, giftUUID: String): Flow<Resource<RedeemGiftResponse>> = withContext(Dispatchers.IO) {
        resourceHandler.tryResource {
            service.redeemGift(
                RedeemGiftRequest(
                    articleUrl,
                    giftUUID,
                    affiliateInfo.affiliateWithoutCom
                )
            )
        }
    }
}
