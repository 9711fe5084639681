/*
 * Exposes the CategoryManger produced by AppModule as a Dagger Factory. get resolves a
 * CategoriesRepository and an AffiliateInfo from their providers and forwards them to the static
 * provideCategoryManger. That method calls AppModule's INSTANCE and checks that the result is not
 * null.
 */
package com.bravevan.myapplication.di;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.myapplication.mangers.category.CategoryManger;
import com.bravevan.networkcore.repository.CategoriesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCategoryMangerFactory implements Factory<CategoryManger> {
  // The two providers are resolved on each get call, not at construction, so this factory never
  // holds a repository or AffiliateInfo itself.
  private final Provider<CategoriesRepository> categoriesRepositoryProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public AppModule_ProvideCategoryMangerFactory(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.categoriesRepositoryProvider = categoriesRepositoryProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public CategoryManger get() {
    // The repository provider is asked first and the AffiliateInfo provider second, following
    // Java's left-to-right argument order.
    return provideCategoryManger(categoriesRepositoryProvider.get(), affiliateInfoProvider.get());
  }

  public static AppModule_ProvideCategoryMangerFactory create(
      Provider<CategoriesRepository> categoriesRepositoryProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new AppModule_ProvideCategoryMangerFactory(categoriesRepositoryProvider, affiliateInfoProvider);
  }

  public static CategoryManger provideCategoryManger(CategoriesRepository categoriesRepository,
      AffiliateInfo affiliateInfo) {
    // A null return from the module causes NullPointerException here instead of a null reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCategoryManger(categoriesRepository, affiliateInfo));
  }
}
