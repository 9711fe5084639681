/*
 * Exposes the RevenueCatService produced by MuidModule as an input-free Dagger Factory. create
 * returns one shared factory, and get forwards to provideRevenueCatService.
 */
package com.bravevan.myapplication.mangers.muid.di;

import com.bravevan.payment.billing.revenuecat.RevenueCatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuidModule_ProvideRevenueCatServiceFactory implements Factory<RevenueCatService> {
  @Override
  public RevenueCatService get() {
    return provideRevenueCatService();
  }

  public static MuidModule_ProvideRevenueCatServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RevenueCatService provideRevenueCatService() {
    // Nothing is cached in this factory, so every call reaches the module again. A null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(MuidModule.INSTANCE.provideRevenueCatService());
  }

  // The nested holder builds the shared factory only when create first reads INSTANCE, so it is
  // created lazily and only once.
  private static final class InstanceHolder {
    private static final MuidModule_ProvideRevenueCatServiceFactory INSTANCE = new MuidModule_ProvideRevenueCatServiceFactory();
  }
}
