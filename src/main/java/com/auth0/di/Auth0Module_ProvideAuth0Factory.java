/*
 * Supplies the Auth0 object by asking the AffiliateInfo provider for its value and passing it to
 * Auth0Module.INSTANCE.provideAuth0.
 */
package com.auth0.di;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.auth0.android.Auth0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideAuth0Factory implements Factory<Auth0> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public Auth0Module_ProvideAuth0Factory(Provider<AffiliateInfo> affiliateInfoProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public Auth0 get() {
    return provideAuth0(affiliateInfoProvider.get());
  }

  public static Auth0Module_ProvideAuth0Factory create(
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new Auth0Module_ProvideAuth0Factory(affiliateInfoProvider);
  }

  public static Auth0 provideAuth0(AffiliateInfo affiliateInfo) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers of get never receive a null Auth0.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0(affiliateInfo));
  }
}
