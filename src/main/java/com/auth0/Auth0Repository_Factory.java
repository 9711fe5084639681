/*
 * Builds Auth0Repository instances for Dagger from ten injected providers. The constructor only
 * stores the providers and calls none of them. Each get() call asks every provider for a value and
 * passes the values through newInstance to Auth0Repository's constructor, in that constructor's
 * parameter order. create() is the static way to wire up a factory, and newInstance builds a
 * repository directly from dependencies the caller already holds.
 */
package com.auth0;

import android.content.Context;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import com.bravevan.networkcore.repository.ConfigurationRepository;
import com.bravevan.networkcore.repository.ReadLaterRepository;
import com.auth0.command.Auth0CheckSubscriberCommand;
import com.auth0.command.GetUserInfoCommand;
import com.auth0.command.RefreshTokenToken;
import com.auth0.command.SaveUserCredentialsCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Auth0Repository_Factory implements Factory<Auth0Repository> {
  /**
   * Every dependency is held as a Provider, so nothing is resolved until get() runs; a provider
   * that throws fails get(), not the construction of this factory.
   */
  private final Provider<Context> applicationProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<ReadLaterRepository> readLaterRepositoryProvider;

  private final Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider;

  private final Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider;

  private final Provider<GetUserInfoCommand> getUserInfoCommandProvider;

  private final Provider<RefreshTokenToken> refreshTokenTokenProvider;

  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;

  public Auth0Repository_Factory(Provider<Context> applicationProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ReadLaterRepository> readLaterRepositoryProvider,
      Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider,
      Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider,
      Provider<GetUserInfoCommand> getUserInfoCommandProvider,
      Provider<RefreshTokenToken> refreshTokenTokenProvider,
      Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    // Fields are assigned without null checks, so a null provider is first noticed as a
    // NullPointerException when get() dereferences it.
    this.applicationProvider = applicationProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.prefsProvider = prefsProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.readLaterRepositoryProvider = readLaterRepositoryProvider;
    this.saveUserCredentialsCommandProvider = saveUserCredentialsCommandProvider;
    this.auth0CheckSubscriberCommandProvider = auth0CheckSubscriberCommandProvider;
    this.getUserInfoCommandProvider = getUserInfoCommandProvider;
    this.refreshTokenTokenProvider = refreshTokenTokenProvider;
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
  }

  @Override
  public Auth0Repository get() {
    // Each call resolves all ten providers again and constructs a new Auth0Repository through
    // newInstance, so any reuse of one repository comes from how this factory is wrapped, not from
    // this method. Each parameter has a distinct type, so a reordered argument list here or in
    // newInstance fails to compile instead of silently swapping dependencies.
    return newInstance(applicationProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), configurationRepositoryProvider.get(), readLaterRepositoryProvider.get(), saveUserCredentialsCommandProvider.get(), auth0CheckSubscriberCommandProvider.get(), getUserInfoCommandProvider.get(), refreshTokenTokenProvider.get(), advanceRemoteConfigProvider.get());
  }

  public static Auth0Repository_Factory create(Provider<Context> applicationProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ReadLaterRepository> readLaterRepositoryProvider,
      Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider,
      Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider,
      Provider<GetUserInfoCommand> getUserInfoCommandProvider,
      Provider<RefreshTokenToken> refreshTokenTokenProvider,
      Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    // Does the same as the public constructor: it wraps the given providers and resolves none of
    // them.
    return new Auth0Repository_Factory(applicationProvider, affiliateInfoProvider, prefsProvider, configurationRepositoryProvider, readLaterRepositoryProvider, saveUserCredentialsCommandProvider, auth0CheckSubscriberCommandProvider, getUserInfoCommandProvider, refreshTokenTokenProvider, advanceRemoteConfigProvider);
  }

  public static Auth0Repository newInstance(Context application, AffiliateInfo affiliateInfo,
      Prefs prefs, ConfigurationRepository configurationRepository,
      ReadLaterRepository readLaterRepository,
      SaveUserCredentialsCommand saveUserCredentialsCommand,
      Auth0CheckSubscriberCommand auth0CheckSubscriberCommand,
      GetUserInfoCommand getUserInfoCommand, RefreshTokenToken refreshTokenToken,
      AdvanceRemoteConfig advanceRemoteConfig) {
    // Arguments reach Auth0Repository's constructor unchanged and unchecked, so that constructor
    // alone decides what happens on null input.
    return new Auth0Repository(application, affiliateInfo, prefs, configurationRepository, readLaterRepository, saveUserCredentialsCommand, auth0CheckSubscriberCommand, getUserInfoCommand, refreshTokenToken, advanceRemoteConfig);
  }
}
