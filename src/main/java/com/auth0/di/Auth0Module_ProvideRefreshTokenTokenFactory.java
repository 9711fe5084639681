/*
 * Builds the RefreshTokenToken command, which needs the AuthenticationAPIClient, Prefs and a
 * SaveUserCredentialsCommand. It therefore sits above the save-credentials factory in the
 * dependency order. get resolves the three providers and passes them to
 * Auth0Module.INSTANCE.provideRefreshTokenToken, and the result is null-checked.
 */
package com.auth0.di;

import com.bravevan.firebase.core.prefs.Prefs;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.command.RefreshTokenToken;
import com.auth0.command.SaveUserCredentialsCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideRefreshTokenTokenFactory implements Factory<RefreshTokenToken> {
  private final Provider<AuthenticationAPIClient> authenticationAPIClientProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The repository factory also takes a SaveUserCredentialsCommand. The save command type
   * therefore reaches the repository twice: directly, and through this refresh command.
   */
  private final Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider;

  public Auth0Module_ProvideRefreshTokenTokenFactory(
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider,
      Provider<Prefs> prefsProvider,
      Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider) {
    this.authenticationAPIClientProvider = authenticationAPIClientProvider;
    this.prefsProvider = prefsProvider;
    this.saveUserCredentialsCommandProvider = saveUserCredentialsCommandProvider;
  }

  @Override
  public RefreshTokenToken get() {
    // The argument order (client, prefs, save command) matches the module method, and all three
    // values are fetched on each call.
    return provideRefreshTokenToken(authenticationAPIClientProvider.get(), prefsProvider.get(), saveUserCredentialsCommandProvider.get());
  }

  public static Auth0Module_ProvideRefreshTokenTokenFactory create(
      Provider<AuthenticationAPIClient> authenticationAPIClientProvider,
      Provider<Prefs> prefsProvider,
      Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider) {
    return new Auth0Module_ProvideRefreshTokenTokenFactory(authenticationAPIClientProvider, prefsProvider, saveUserCredentialsCommandProvider);
  }

  public static RefreshTokenToken provideRefreshTokenToken(
      AuthenticationAPIClient authenticationAPIClient, Prefs prefs,
      SaveUserCredentialsCommand saveUserCredentialsCommand) {
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideRefreshTokenToken(authenticationAPIClient, prefs, saveUserCredentialsCommand));
  }
}
