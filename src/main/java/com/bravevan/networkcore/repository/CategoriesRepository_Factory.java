/*
 * Creates CategoriesRepository objects from four dependencies, each supplied by its own provider:
 * a local and a remote categories data source, a ResourceHandler and an AffiliateInfo. The
 * constructor and create keep the four providers. get resolves them and passes the objects to
 * newInstance, which calls the CategoriesRepository constructor.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesRepository_Factory implements Factory<CategoriesRepository> {
  private final Provider<LocalCategoriesDataSource> localDataSourceProvider;

  private final Provider<RemoteCategoriesDataSource> remoteDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public CategoriesRepository_Factory(Provider<LocalCategoriesDataSource> localDataSourceProvider,
      Provider<RemoteCategoriesDataSource> remoteDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Each call builds a new repository, resolving the local source before the remote one to match
    // the constructor's order. Whether two repositories share data source instances depends on how
    // those providers are scoped.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), resourceHandlerProvider.get(), affiliateInfoProvider.get());
  }

  public static CategoriesRepository_Factory create(
      Provider<LocalCategoriesDataSource> localDataSourceProvider,
      Provider<RemoteCategoriesDataSource> remoteDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new CategoriesRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, resourceHandlerProvider, affiliateInfoProvider);
  }

  /**
   * Static path for callers that already hold the four objects. It applies no null check, so null
   * arguments reach the constructor unchanged.
   */
  public static CategoriesRepository newInstance(LocalCategoriesDataSource localDataSource,
      RemoteCategoriesDataSource remoteDataSource, ResourceHandler resourceHandler,
      AffiliateInfo affiliateInfo) {
    return new CategoriesRepository(localDataSource, remoteDataSource, resourceHandler, affiliateInfo);
  }
}
