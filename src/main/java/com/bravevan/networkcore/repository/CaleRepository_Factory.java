/*
 * Creates CaleRepository objects by calling its constructor with four dependencies taken from
 * providers: a CaleDataSource, an AffiliateInfo, Prefs and a ResourceHandler. create stores the
 * four providers. get resolves them and forwards the results to newInstance, which callers holding
 * ready objects can also use directly.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.cale.CaleDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaleRepository_Factory implements Factory<CaleRepository> {
  private final Provider<CaleDataSource> caleDataSourceProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  public CaleRepository_Factory(Provider<CaleDataSource> caleDataSourceProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceHandler> resourceHandlerProvider) {
    this.caleDataSourceProvider = caleDataSourceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.prefsProvider = prefsProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
  }

  @Override
  public CaleRepository get() {
    // The providers are resolved left to right, matching the constructor's parameter order. A new
    // CaleRepository is built on every call; only the dependencies may be shared, and only if
    // their providers are scoped.
    return newInstance(caleDataSourceProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), resourceHandlerProvider.get());
  }

  public static CaleRepository_Factory create(Provider<CaleDataSource> caleDataSourceProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceHandler> resourceHandlerProvider) {
    return new CaleRepository_Factory(caleDataSourceProvider, affiliateInfoProvider, prefsProvider, resourceHandlerProvider);
  }

  public static CaleRepository newInstance(CaleDataSource caleDataSource,
      AffiliateInfo affiliateInfo, Prefs prefs, ResourceHandler resourceHandler) {
    // No null checks are applied, so null arguments pass straight to the CaleRepository
    // constructor.
    return new CaleRepository(caleDataSource, affiliateInfo, prefs, resourceHandler);
  }
}
