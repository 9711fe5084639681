/*
 * Builds ReadLaterRepository instances for Dagger from five dependency providers. create stores
 * the providers once, and each later call to get pulls one value from every provider in the
 * constructor's order and passes them through newInstance. newInstance also lets callers build the
 * repository directly from ready-made values, without any providers.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadLaterRepository_Factory implements Factory<ReadLaterRepository> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocalStoriesDataSource> localDataSourceProvider;

  private final Provider<RemoteReadItLaterDataSource> remoteReadItLaterDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public ReadLaterRepository_Factory(Provider<Prefs> prefsProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<RemoteReadItLaterDataSource> remoteReadItLaterDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.prefsProvider = prefsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteReadItLaterDataSourceProvider = remoteReadItLaterDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public ReadLaterRepository get() {
    // The providers are queried left to right on every call, so a provider that throws stops
    // construction before any later provider is asked. Whether two calls share a dependency
    // depends only on how that provider is bound.
    return newInstance(prefsProvider.get(), localDataSourceProvider.get(), remoteReadItLaterDataSourceProvider.get(), resourceHandlerProvider.get(), affiliateInfoProvider.get());
  }

  public static ReadLaterRepository_Factory create(Provider<Prefs> prefsProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<RemoteReadItLaterDataSource> remoteReadItLaterDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new ReadLaterRepository_Factory(prefsProvider, localDataSourceProvider, remoteReadItLaterDataSourceProvider, resourceHandlerProvider, affiliateInfoProvider);
  }

  public static ReadLaterRepository newInstance(Prefs prefs,
      LocalStoriesDataSource localDataSource,
      RemoteReadItLaterDataSource remoteReadItLaterDataSource, ResourceHandler resourceHandler,
      AffiliateInfo affiliateInfo) {
    // Arguments reach the constructor by position, so prefs, local source, remote source, resource
    // handler and affiliate info must stay in this order whenever the constructor changes.
    return new ReadLaterRepository(prefs, localDataSource, remoteReadItLaterDataSource, resourceHandler, affiliateInfo);
  }
}
