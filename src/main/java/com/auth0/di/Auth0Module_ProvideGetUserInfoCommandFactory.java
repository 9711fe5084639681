/*
 * Creates a GetUserInfoCommand from an AuthenticationAPIClient and a Prefs, both taken from
 * providers at get time and forwarded to Auth0Module.INSTANCE.provideGetUserInfoCommand. Because
 * the command needs the API client, resolving it also resolves the Auth0 object behind that
 * client, unless that object is already scoped.
 */
package com.auth0.di;

import com.bravevan.firebase.core.prefs.Prefs;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.command.GetUserInfoCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideGetUserInfoCommandFactory implements Factory<GetUserInfoCommand> {
  private final Provider<AuthenticationAPIClient> authenticationAPIClientProvider;

  private final Provider<Prefs> prefsProvider;

  public Auth0Module_ProvideGetUserInfoCommandFactory(
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider,
      Provider<Prefs> prefsProvider) {
    this.authenticationAPIClientProvider = authenticationAPIClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetUserInfoCommand get() {
    // The API client is resolved before Prefs, and both are fetched again on every call.
    return provideGetUserInfoCommand(authenticationAPIClientProvider.get(), prefsProvider.get());
  }

  public static Auth0Module_ProvideGetUserInfoCommandFactory create(
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider,
      Provider<Prefs> prefsProvider) {
    return new Auth0Module_ProvideGetUserInfoCommandFactory(authenticationAPIClientProvider, prefsProvider);
  }

  public static GetUserInfoCommand provideGetUserInfoCommand(
      AuthenticationAPIClient authenticationAPIClient, Prefs prefs) {
    // Null results from the module are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideGetUserInfoCommand(authenticationAPIClient, prefs));
  }
}
