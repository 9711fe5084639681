/*
 * Supplies a SaveUserCredentialsCommand, whose only dependency is Prefs: get resolves the Prefs
 * provider and forwards it to Auth0Module.INSTANCE.provideSaveUserCredentialsCommand.
 */
package com.auth0.di;

import com.bravevan.firebase.core.prefs.Prefs;
import com.auth0.command.SaveUserCredentialsCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideSaveUserCredentialsCommandFactory implements Factory<SaveUserCredentialsCommand> {
  private final Provider<Prefs> prefsProvider;

  public Auth0Module_ProvideSaveUserCredentialsCommandFactory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SaveUserCredentialsCommand get() {
    return provideSaveUserCredentialsCommand(prefsProvider.get());
  }

  public static Auth0Module_ProvideSaveUserCredentialsCommandFactory create(
      Provider<Prefs> prefsProvider) {
    return new Auth0Module_ProvideSaveUserCredentialsCommandFactory(prefsProvider);
  }

  public static SaveUserCredentialsCommand provideSaveUserCredentialsCommand(Prefs prefs) {
    // This command needs neither the Auth0 object nor the API client, so it can be built before
    // either exists. A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideSaveUserCredentialsCommand(prefs));
  }
}
