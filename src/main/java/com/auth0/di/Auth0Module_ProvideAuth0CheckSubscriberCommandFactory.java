/*
 * Builds an Auth0CheckSubscriberCommand for injection by taking an Auth0PianoRepository and a
 * Prefs from their providers and handing both to Auth0Module.INSTANCE. The static create wraps the
 * providers, the instance get resolves them, and the static provide method forwards the values to
 * the module and rejects a null result.
 */
package com.auth0.di;

import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.piano.data.Auth0PianoRepository;
import com.auth0.command.Auth0CheckSubscriberCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideAuth0CheckSubscriberCommandFactory implements Factory<Auth0CheckSubscriberCommand> {
  private final Provider<Auth0PianoRepository> auth0PianoRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public Auth0Module_ProvideAuth0CheckSubscriberCommandFactory(
      Provider<Auth0PianoRepository> auth0PianoRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.auth0PianoRepositoryProvider = auth0PianoRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Auth0CheckSubscriberCommand get() {
    // Both providers are resolved again on every call, repository first, so this factory caches
    // nothing; any reuse of instances depends on how those providers are bound.
    return provideAuth0CheckSubscriberCommand(auth0PianoRepositoryProvider.get(), prefsProvider.get());
  }

  public static Auth0Module_ProvideAuth0CheckSubscriberCommandFactory create(
      Provider<Auth0PianoRepository> auth0PianoRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new Auth0Module_ProvideAuth0CheckSubscriberCommandFactory(auth0PianoRepositoryProvider, prefsProvider);
  }

  public static Auth0CheckSubscriberCommand provideAuth0CheckSubscriberCommand(
      Auth0PianoRepository auth0PianoRepository, Prefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // command fails at injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0CheckSubscriberCommand(auth0PianoRepository, prefs));
  }
}
