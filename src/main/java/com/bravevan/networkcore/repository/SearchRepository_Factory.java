/*
 * Supplies SearchRepository instances for Dagger by combining four providers: the remote search
 * source, the configuration repository, the resource handler and affiliate info. The providers
 * stay fixed after construction. On each call, get resolves all four and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.search.RemoteSearchDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public SearchRepository_Factory(Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.remoteSearchDataSourceProvider = remoteSearchDataSourceProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call resolves every provider again, so an unscoped binding yields a new dependency for
    // each repository built. Evaluation runs left to right.
    return newInstance(remoteSearchDataSourceProvider.get(), configurationRepositoryProvider.get(), resourceHandlerProvider.get(), affiliateInfoProvider.get());
  }

  public static SearchRepository_Factory create(
      Provider<RemoteSearchDataSource> remoteSearchDataSourceProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new SearchRepository_Factory(remoteSearchDataSourceProvider, configurationRepositoryProvider, resourceHandlerProvider, affiliateInfoProvider);
  }

  /**
   * Callable without any providers. The parameter order mirrors the SearchRepository constructor,
   * so any reorder there must be matched here and in get.
   */
  public static SearchRepository newInstance(RemoteSearchDataSource remoteSearchDataSource,
      ConfigurationRepository configurationRepository, ResourceHandler resourceHandler,
      AffiliateInfo affiliateInfo) {
    return new SearchRepository(remoteSearchDataSource, configurationRepository, resourceHandler, affiliateInfo);
  }
}
