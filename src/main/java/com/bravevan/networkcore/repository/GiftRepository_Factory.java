/*
 * Creates GiftRepository objects by calling its constructor with a GiftService, an AffiliateInfo,
 * Prefs and a ResourceHandler, each taken from a provider. get resolves the providers in that
 * order and passes the results to newInstance, which callers holding ready objects may also use
 * directly.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.cale.GiftService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftRepository_Factory implements Factory<GiftRepository> {
  private final Provider<GiftService> serviceProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  public GiftRepository_Factory(Provider<GiftService> serviceProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceHandler> resourceHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.prefsProvider = prefsProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
  }

  @Override
  public GiftRepository get() {
    // A new GiftRepository is built on every call. Its four dependencies are shared with other
    // repositories only if their providers are scoped.
    return newInstance(serviceProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), resourceHandlerProvider.get());
  }

  public static GiftRepository_Factory create(Provider<GiftService> serviceProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ResourceHandler> resourceHandlerProvider) {
    return new GiftRepository_Factory(serviceProvider, affiliateInfoProvider, prefsProvider, resourceHandlerProvider);
  }

  public static GiftRepository newInstance(GiftService service, AffiliateInfo affiliateInfo,
      Prefs prefs, ResourceHandler resourceHandler) {
    // Arguments are passed unchecked, so a null reaches the GiftRepository constructor unchanged.
    return new GiftRepository(service, affiliateInfo, prefs, resourceHandler);
  }
}
