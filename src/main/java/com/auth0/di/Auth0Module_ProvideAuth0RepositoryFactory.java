/*
 * Assembles the Auth0Repository from ten dependencies: a Context, affiliate info, Prefs, the
 * configuration and read-later repositories, four Auth0 commands and the remote config. Each
 * dependency is held as a Provider and resolved only when get runs, and the values are then
 * forwarded in constructor order to Auth0Module.INSTANCE.provideAuth0Repository. The four command
 * types are the ones that the other factories in this package produce. Asking for the repository
 * can therefore pull in the save-credentials, check-subscriber, user-info and refresh-token
 * commands, and through those the Auth0 object and the AuthenticationAPIClient.
 */
package com.auth0.di;

import android.content.Context;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import com.bravevan.networkcore.repository.ConfigurationRepository;
import com.bravevan.networkcore.repository.ReadLaterRepository;
import com.auth0.Auth0Repository;
import com.auth0.command.Auth0CheckSubscriberCommand;
import com.auth0.command.GetUserInfoCommand;
import com.auth0.command.RefreshTokenToken;
import com.auth0.command.SaveUserCredentialsCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Auth0Module_ProvideAuth0RepositoryFactory implements Factory<Auth0Repository> {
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

  /**
   * The constructor only stores the providers and calls get on none of them, so creating the
   * factory resolves no dependency.
   */
  public Auth0Module_ProvideAuth0RepositoryFactory(Provider<Context> applicationProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Prefs> prefsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ReadLaterRepository> readLaterRepositoryProvider,
      Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider,
      Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider,
      Provider<GetUserInfoCommand> getUserInfoCommandProvider,
      Provider<RefreshTokenToken> refreshTokenTokenProvider,
      Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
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
    // All ten providers are resolved from left to right on each call. If the command providers are
    // the factories in this package, one call reaches Prefs again through each command that needs
    // it, so Prefs is only shared if it is bound as a single instance.
    return provideAuth0Repository(applicationProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), configurationRepositoryProvider.get(), readLaterRepositoryProvider.get(), saveUserCredentialsCommandProvider.get(), auth0CheckSubscriberCommandProvider.get(), getUserInfoCommandProvider.get(), refreshTokenTokenProvider.get(), advanceRemoteConfigProvider.get());
  }

  public static Auth0Module_ProvideAuth0RepositoryFactory create(
      Provider<Context> applicationProvider, Provider<AffiliateInfo> affiliateInfoProvider,
      Provider<Prefs> prefsProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ReadLaterRepository> readLaterRepositoryProvider,
      Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider,
      Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider,
      Provider<GetUserInfoCommand> getUserInfoCommandProvider,
      Provider<RefreshTokenToken> refreshTokenTokenProvider,
      Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    return new Auth0Module_ProvideAuth0RepositoryFactory(applicationProvider, affiliateInfoProvider, prefsProvider, configurationRepositoryProvider, readLaterRepositoryProvider, saveUserCredentialsCommandProvider, auth0CheckSubscriberCommandProvider, getUserInfoCommandProvider, refreshTokenTokenProvider, advanceRemoteConfigProvider);
  }

  /**
   * The static method can be called with values the caller already holds, without any providers.
   * The last argument arrives as remoteConfig but is the AdvanceRemoteConfig from the last
   * provider. The module's result is null-checked, so a null repository shows up as a
   * NullPointerException at injection time and not later.
   */
  public static Auth0Repository provideAuth0Repository(Context application,
      AffiliateInfo affiliateInfo, Prefs prefs, ConfigurationRepository configurationRepository,
      ReadLaterRepository readLaterRepository,
      SaveUserCredentialsCommand saveUserCredentialsCommand,
      Auth0CheckSubscriberCommand auth0CheckSubscriberCommand,
      GetUserInfoCommand getUserInfoCommand, RefreshTokenToken refreshTokenToken,
      AdvanceRemoteConfig remoteConfig) {
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0Repository(application, affiliateInfo, prefs, configurationRepository, readLaterRepository, saveUserCredentialsCommand, auth0CheckSubscriberCommand, getUserInfoCommand, refreshTokenToken, remoteConfig));
  }
}
