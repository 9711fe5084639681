/*
 * Produces StoryDetailsRepository objects for Dagger from the same four kinds of dependency as the
 * stories factory in this package: remote stories source, local stories source, resource handler
 * and affiliate info. create wraps the four providers, and get resolves them in order and calls
 * newInstance. newInstance then calls the constructor with the resolved values.
 */
package com.bravevan.networkcore.repository.stories;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryDetailsRepository_Factory implements Factory<StoryDetailsRepository> {
  private final Provider<RemoteStoriesDataSource> remoteDataSourceProvider;

  private final Provider<LocalStoriesDataSource> localDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public StoryDetailsRepository_Factory(Provider<RemoteStoriesDataSource> remoteDataSourceProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public StoryDetailsRepository get() {
    // Every call builds a new StoryDetailsRepository. Two results share a dependency only when
    // that dependency's provider is bound with a scope.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), resourceHandlerProvider.get(), affiliateInfoProvider.get());
  }

  public static StoryDetailsRepository_Factory create(
      Provider<RemoteStoriesDataSource> remoteDataSourceProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new StoryDetailsRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, resourceHandlerProvider, affiliateInfoProvider);
  }

  public static StoryDetailsRepository newInstance(RemoteStoriesDataSource remoteDataSource,
      LocalStoriesDataSource localDataSource, ResourceHandler resourceHandler,
      AffiliateInfo affiliateInfo) {
    // The values reach the constructor by position, so this order must track the
    // StoryDetailsRepository constructor. Callers that already hold the values can skip the
    // providers by calling this method directly.
    return new StoryDetailsRepository(remoteDataSource, localDataSource, resourceHandler, affiliateInfo);
  }
}
