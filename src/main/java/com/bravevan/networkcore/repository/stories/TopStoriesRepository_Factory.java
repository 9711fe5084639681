/*
 * Builds TopStoriesRepository instances for Dagger from five providers: the remote and local
 * stories sources, the resource handler, a MyStorySorterFactory and affiliate info. The providers
 * are captured once by the constructor or create. Each get resolves all five and passes them to
 * newInstance, which calls the repository constructor. Unlike the other stories factories, this
 * one has the sorter factory as an extra dependency, placed fourth between the resource handler
 * and affiliate info.
 */
package com.bravevan.networkcore.repository.stories;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.data.restructure.di.MyStorySorterFactory;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopStoriesRepository_Factory implements Factory<TopStoriesRepository> {
  private final Provider<RemoteStoriesDataSource> remoteDataSourceProvider;

  private final Provider<LocalStoriesDataSource> localDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  /**
   * The sorter factory provider is the dependency unique to this factory, and get resolves it
   * fourth.
   */
  private final Provider<MyStorySorterFactory> myStorySorterFactoryProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public TopStoriesRepository_Factory(Provider<RemoteStoriesDataSource> remoteDataSourceProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<MyStorySorterFactory> myStorySorterFactoryProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.myStorySorterFactoryProvider = myStorySorterFactoryProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public TopStoriesRepository get() {
    // Each call makes five provider calls in constructor order and returns a new repository. Its
    // dependencies are shared only where their bindings are scoped.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), resourceHandlerProvider.get(), myStorySorterFactoryProvider.get(), affiliateInfoProvider.get());
  }

  public static TopStoriesRepository_Factory create(
      Provider<RemoteStoriesDataSource> remoteDataSourceProvider,
      Provider<LocalStoriesDataSource> localDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<MyStorySorterFactory> myStorySorterFactoryProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new TopStoriesRepository_Factory(remoteDataSourceProvider, localDataSourceProvider, resourceHandlerProvider, myStorySorterFactoryProvider, affiliateInfoProvider);
  }

  public static TopStoriesRepository newInstance(RemoteStoriesDataSource remoteDataSource,
      LocalStoriesDataSource localDataSource, ResourceHandler resourceHandler,
      MyStorySorterFactory myStorySorterFactory, AffiliateInfo affiliateInfo) {
    // Arguments are passed by position, so the sorter factory must stay between the resource
    // handler and affiliate info to match the constructor.
    return new TopStoriesRepository(remoteDataSource, localDataSource, resourceHandler, myStorySorterFactory, affiliateInfo);
  }
}
