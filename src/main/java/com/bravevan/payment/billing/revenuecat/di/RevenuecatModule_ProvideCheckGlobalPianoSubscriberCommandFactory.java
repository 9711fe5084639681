/*
 * Supplies CheckGlobalPianoSubscriberCommand to Dagger. Each get() resolves an Auth0Repository
 * from its provider and passes it to RevenuecatModule's provideCheckGlobalPianoSubscriberCommand,
 * whose result must not be null.
 */
package com.bravevan.payment.billing.revenuecat.di;

import com.bravevan.payment.billing.revenuecat.command.CheckGlobalPianoSubscriberCommand;
import com.auth0.Auth0Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevenuecatModule_ProvideCheckGlobalPianoSubscriberCommandFactory implements Factory<CheckGlobalPianoSubscriberCommand> {
  private final Provider<Auth0Repository> auth0RepositoryProvider;

  public RevenuecatModule_ProvideCheckGlobalPianoSubscriberCommandFactory(
      Provider<Auth0Repository> auth0RepositoryProvider) {
    this.auth0RepositoryProvider = auth0RepositoryProvider;
  }

  @Override
  public CheckGlobalPianoSubscriberCommand get() {
    return provideCheckGlobalPianoSubscriberCommand(auth0RepositoryProvider.get());
  }

  public static RevenuecatModule_ProvideCheckGlobalPianoSubscriberCommandFactory create(
      Provider<Auth0Repository> auth0RepositoryProvider) {
    // Only wraps the provider; no Auth0Repository is requested until get() is called.
    return new RevenuecatModule_ProvideCheckGlobalPianoSubscriberCommandFactory(auth0RepositoryProvider);
  }

  public static CheckGlobalPianoSubscriberCommand provideCheckGlobalPianoSubscriberCommand(
      Auth0Repository auth0Repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null command is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(RevenuecatModule.INSTANCE.provideCheckGlobalPianoSubscriberCommand(auth0Repository));
  }
}
