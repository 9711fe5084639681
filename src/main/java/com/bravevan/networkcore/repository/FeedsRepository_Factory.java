/*
 * Creates FeedsRepository objects from five dependencies, each taken from a provider: a local
 * stories data source, a remote feeds data source, a ConfigurationRepository, a ResourceHandler
 * and an AffiliateInfo. get resolves all five and forwards them to newInstance, which calls the
 * FeedsRepository constructor.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedsRepository_Factory implements Factory<FeedsRepository> {
  private final Provider<LocalStoriesDataSource> localStoriesDataSourceProvider;

  private final Provider<RemoteFeedsDataSource> remoteDataSourceProvider;

  /**
   * When this provider is backed by ConfigurationRepository_Factory, each resolution builds a new
   * ConfigurationRepository along with its eight dependencies, unless the binding is scoped. A
   * feeds repository therefore pulls in the whole configuration graph.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public FeedsRepository_Factory(Provider<LocalStoriesDataSource> localStoriesDataSourceProvider,
      Provider<RemoteFeedsDataSource> remoteDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.localStoriesDataSourceProvider = localStoriesDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public FeedsRepository get() {
    // Each call constructs a new FeedsRepository, resolving the providers in constructor order;
    // the configuration repository is resolved third, after both data sources.
    return newInstance(localStoriesDataSourceProvider.get(), remoteDataSourceProvider.get(), configurationRepositoryProvider.get(), resourceHandlerProvider.get(), affiliateInfoProvider.get());
  }

  public static FeedsRepository_Factory create(
      Provider<LocalStoriesDataSource> localStoriesDataSourceProvider,
      Provider<RemoteFeedsDataSource> remoteDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new FeedsRepository_Factory(localStoriesDataSourceProvider, remoteDataSourceProvider, configurationRepositoryProvider, resourceHandlerProvider, affiliateInfoProvider);
  }

  public static FeedsRepository newInstance(LocalStoriesDataSource localStoriesDataSource,
      RemoteFeedsDataSource remoteDataSource, ConfigurationRepository configurationRepository,
      ResourceHandler resourceHandler, AffiliateInfo affiliateInfo) {
    // No null checks are applied, so null arguments go straight to the FeedsRepository
    // constructor.
    return new FeedsRepository(localStoriesDataSource, remoteDataSource, configurationRepository, resourceHandler, affiliateInfo);
  }
}
