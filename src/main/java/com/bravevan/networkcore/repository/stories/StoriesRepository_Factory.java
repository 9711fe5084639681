/*
 * Creates StoriesRepository objects for Dagger from providers of a remote stories source, a local
 * stories source, a resource handler and affiliate info. On every call, get asks each provider for
 * a value and forwards the four results to newInstance, which invokes the constructor. create is a
 * static entry point that only wraps the providers.
 */
package com.bravevan.networkcore.repository.stories;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoriesRepository_Factory implements Factory<StoriesRepository> {
  private final Provider<RemoteStoriesDataSource> remoteDataSourceProvider;

  private final Provider<LocalStoriesDataSource> localDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public StoriesRepository_Factory(Provider<RemoteStoriesDataSource> remoteDataSourceProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public StoriesRepository get() {
    // No caching happens here, so each get returns a brand-new StoriesRepository. Its dependencies
    // are shared between results only if their providers are scoped.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), resourceHandlerProvider.get(), affiliateInfoProvider.get());
  }

  public static StoriesRepository_Factory create(
      Provider<RemoteStoriesDataSource> remoteDataSourceProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new StoriesRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, resourceHandlerProvider, affiliateInfoProvider);
  }

  public static StoriesRepository newInstance(RemoteStoriesDataSource remoteDataSource,
      LocalStoriesDataSource localDataSource, ResourceHandler resourceHandler,
      AffiliateInfo affiliateInfo) {
    // The constructor takes remote before local. Keep this order in step with get and with the
    // constructor if either changes.
    return new StoriesRepository(remoteDataSource, localDataSource, resourceHandler, affiliateInfo);
  }
}
