/*
 * Supplies the OkHttpClient by handing an AffiliateInfo from its provider to NetworkModule's
 * provideOkHttpClient. How that value shapes the client is decided inside NetworkModule.
 */
package com.bravevan.networkcore.di;

import com.bravevan.affiliateinfo.AffiliateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(affiliateInfoProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(affiliateInfoProvider);
  }

  public static OkHttpClient provideOkHttpClient(AffiliateInfo affiliateInfo) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException,
    // so every client returned here is non-null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(affiliateInfo));
  }
}
