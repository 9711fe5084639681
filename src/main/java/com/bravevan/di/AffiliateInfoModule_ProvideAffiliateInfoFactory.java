/*
 * Exposes the AffiliateInfo built by AffiliateInfoModule as a Dagger Factory. get reads Prefs from
 * its provider and passes it to the static provideAffiliateInfo. That method calls the module's
 * INSTANCE and rejects a null result.
 */
package com.bravevan.di;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.prefs.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateInfoModule_ProvideAffiliateInfoFactory implements Factory<AffiliateInfo> {
  private final Provider<Prefs> prefsProvider;

  public AffiliateInfoModule_ProvideAffiliateInfoFactory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AffiliateInfo get() {
    // No value is cached here, so every get asks the Prefs provider and the module again.
    return provideAffiliateInfo(prefsProvider.get());
  }

  public static AffiliateInfoModule_ProvideAffiliateInfoFactory create(
      Provider<Prefs> prefsProvider) {
    return new AffiliateInfoModule_ProvideAffiliateInfoFactory(prefsProvider);
  }

  public static AffiliateInfo provideAffiliateInfo(Prefs prefs) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null AffiliateInfo.
    return Preconditions.checkNotNullFromProvides(AffiliateInfoModule.INSTANCE.provideAffiliateInfo(prefs));
  }
}
