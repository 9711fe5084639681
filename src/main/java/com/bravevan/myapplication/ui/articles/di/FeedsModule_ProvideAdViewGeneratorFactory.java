/*
 * Builds an AdViewGenerator for Dagger by taking a Common and an AffiliateInfo from their
 * providers and handing both to FeedsModule's provideAdViewGenerator. Dagger's object graph calls
 * get. The static provideAdViewGenerator does the same work for callers that already hold both
 * arguments.
 */
package com.bravevan.myapplication.ui.articles.di;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.data.restructure.ads.Common;
import com.bravevan.data.restructure.ads.google.AdViewGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedsModule_ProvideAdViewGeneratorFactory implements Factory<AdViewGenerator> {
  private final Provider<Common> commonProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public FeedsModule_ProvideAdViewGeneratorFactory(Provider<Common> commonProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.commonProvider = commonProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public AdViewGenerator get() {
    return provideAdViewGenerator(commonProvider.get(), affiliateInfoProvider.get());
  }

  public static FeedsModule_ProvideAdViewGeneratorFactory create(Provider<Common> commonProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new FeedsModule_ProvideAdViewGeneratorFactory(commonProvider, affiliateInfoProvider);
  }

  public static AdViewGenerator provideAdViewGenerator(Common common, AffiliateInfo affiliateInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null generator never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(FeedsModule.INSTANCE.provideAdViewGenerator(common, affiliateInfo));
  }
}
