/*
 * Produces the AuthenticationAPIClient by taking the Auth0 object from its provider and handing it
 * to Auth0Module.INSTANCE, so the client is built from whatever Auth0 the component binds.
 */
package com.auth0.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideAuthenticationAPIClientFactory implements Factory<AuthenticationAPIClient> {
  private final Provider<Auth0> auth0Provider;

  public Auth0Module_ProvideAuthenticationAPIClientFactory(Provider<Auth0> auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    return provideAuthenticationAPIClient(auth0Provider.get());
  }

  public static Auth0Module_ProvideAuthenticationAPIClientFactory create(
      Provider<Auth0> auth0Provider) {
    return new Auth0Module_ProvideAuthenticationAPIClientFactory(auth0Provider);
  }

  public static AuthenticationAPIClient provideAuthenticationAPIClient(Auth0 auth0) {
    // A null return from the module becomes a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuthenticationAPIClient(auth0));
  }
}
