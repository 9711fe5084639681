/*
 * Supplies Dagger bindings for the MUID manager and three collaborators built with no-argument
 * constructors. Dagger fills provideMUIDManager's parameters from the graph: the profile id,
 * RevenueCat service and logger come from the providers below, and the rest come from other
 * bindings.
 */
package com.bravevan.myapplication.mangers.muid.di

import android.content.Context
import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.data.restructure.muid.BlueconicProfileId
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.myapplication.mangers.muid.MUIDLogger
import com.bravevan.myapplication.mangers.muid.MUIDManager
import com.bravevan.payment.billing.revenuecat.RevenueCatService
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object MuidModule {

    /**
     * Like every provider here it is unscoped, so each injection gets a new instance. The
     * constructor takes the profile id before the Firebase command, which is not the order of
     * these parameters.
     */
    @Provides
    fun provideMUIDManager(
        @ApplicationContext context: Context,
        firebaseMobileIdCommand: FirebaseMobileIdCommand,
        blueconicProfileId: BlueconicProfileId,
        revenueCatService: RevenueCatService,
        prefs: Prefs,
        affiliateInfo: AffiliateInfo,
        muidLogger: MUIDLogger,
    ): MUIDManager {
        return MUIDManager(
            context,
            blueconicProfileId,
            firebaseMobileIdCommand,
            revenueCatService,
            prefs,
            affiliateInfo,
            muidLogger
        )
    }

    @Provides
    fun provideBlueconicProfileId(): BlueconicProfileId {
        return BlueconicProfileId()
    }

    @Provides
    fun provideRevenueCatService(): RevenueCatService {
        return RevenueCatService()
    }

    @Provides
    fun provideMUIDLogger(): MUIDLogger {
        return MUIDLogger()
    }
}
