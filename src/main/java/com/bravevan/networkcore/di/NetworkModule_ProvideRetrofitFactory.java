/*
 * Supplies the Retrofit instance by passing an AffiliateInfo and a Moshi, each taken from its
 * provider, to NetworkModule's provideRetrofit.
 */
package com.bravevan.networkcore.di;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<AffiliateInfo> affiliateInfoProvider,
      Provider<Moshi> moshiProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are asked in parameter order on every get call. This factory keeps no Retrofit
    // of its own, so whether one instance is reused depends on how the binding is scoped.
    return provideRetrofit(affiliateInfoProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitFactory(affiliateInfoProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(AffiliateInfo affiliateInfo, Moshi moshi) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(affiliateInfo, moshi));
  }
}
