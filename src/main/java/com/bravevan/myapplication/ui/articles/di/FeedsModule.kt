/*
 * Binds AdViewGenerator for Dagger from the graph's Common and AffiliateInfo. The provider has no
 * scope, so each request builds a new generator.
 */
package com.bravevan.myapplication.ui.articles.di

import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.ads.google.AdViewGenerator
import dagger.Module
import dagger.Provides

@Module
object FeedsModule {

    @Provides
    fun provideAdViewGenerator(
        common: Common,
        affiliateInfo: AffiliateInfo
    ): AdViewGenerator {
        return AdViewGenerator(common, affiliateInfo)
    }
}
