/*
 * Supplies RevenuecatRepository to Dagger by delegating to RevenuecatModule's
 * provideRevenuecatRepository. Nine providers are stored at construction and read only when get()
 * runs. get() resolves each of them once per call, in the module method's parameter order, and
 * passes the values on. The module's result is checked for null before it is returned.
 */
package com.bravevan.payment.billing.revenuecat.di;

import android.content.Context;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import com.bravevan.networkcore.repository.ConfigurationRepository;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository;
import com.bravevan.payment.billing.revenuecat.command.CheckGlobalPianoSubscriberCommand;
import com.bravevan.piano.data.PianoRepository;
import com.auth0.Auth0Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RevenuecatModule_ProvideRevenuecatRepositoryFactory implements Factory<RevenuecatRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Both this command and an Auth0Repository are requested, so resolving the repository pulls in
   * two separate dependency chains, one per provider.
   */
  private final Provider<CheckGlobalPianoSubscriberCommand> globalPianoSubscriberCommandProvider;

  private final Provider<PianoRepository> pianoRepositoryProvider;

  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<Auth0Repository> auth0RepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Supplies the CoroutineScope passed to the module as socketScope; which scope it is, and how
   * long it lives, is decided by whatever binding provides it.
   */
  private final Provider<CoroutineScope> socketScopeProvider;

  public RevenuecatModule_ProvideRevenuecatRepositoryFactory(Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckGlobalPianoSubscriberCommand> globalPianoSubscriberCommandProvider,
      Provider<PianoRepository> pianoRepositoryProvider,
      Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Auth0Repository> auth0RepositoryProvider,
      Provider<Prefs> prefsProvider, Provider<CoroutineScope> socketScopeProvider) {
    // Plain assignments with no validation, so a null provider shows up only as a
    // NullPointerException inside get().
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.globalPianoSubscriberCommandProvider = globalPianoSubscriberCommandProvider;
    this.pianoRepositoryProvider = pianoRepositoryProvider;
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.auth0RepositoryProvider = auth0RepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.socketScopeProvider = socketScopeProvider;
  }

  @Override
  public RevenuecatRepository get() {
    // All nine providers are resolved afresh on every call before delegating. If any of them
    // throws, no repository is built and the exception propagates out of get(). The module method
    // then decides whether a new repository is created each time.
    return provideRevenuecatRepository(contextProvider.get(), configurationRepositoryProvider.get(), globalPianoSubscriberCommandProvider.get(), pianoRepositoryProvider.get(), advanceRemoteConfigProvider.get(), affiliateInfoProvider.get(), auth0RepositoryProvider.get(), prefsProvider.get(), socketScopeProvider.get());
  }

  public static RevenuecatModule_ProvideRevenuecatRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CheckGlobalPianoSubscriberCommand> globalPianoSubscriberCommandProvider,
      Provider<PianoRepository> pianoRepositoryProvider,
      Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<Auth0Repository> auth0RepositoryProvider,
      Provider<Prefs> prefsProvider, Provider<CoroutineScope> socketScopeProvider) {
    // Static counterpart of the constructor that only stores the providers.
    return new RevenuecatModule_ProvideRevenuecatRepositoryFactory(contextProvider, configurationRepositoryProvider, globalPianoSubscriberCommandProvider, pianoRepositoryProvider, advanceRemoteConfigProvider, affiliateInfoProvider, auth0RepositoryProvider, prefsProvider, socketScopeProvider);
  }

  public static RevenuecatRepository provideRevenuecatRepository(Context context,
      ConfigurationRepository configurationRepository,
      CheckGlobalPianoSubscriberCommand globalPianoSubscriberCommand,
      PianoRepository pianoRepository, AdvanceRemoteConfig advanceRemoteConfig,
      AffiliateInfo affiliateInfo, Auth0Repository auth0Repository, Prefs prefs,
      CoroutineScope socketScope) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency injected into a consumer.
    return Preconditions.checkNotNullFromProvides(RevenuecatModule.INSTANCE.provideRevenuecatRepository(context, configurationRepository, globalPianoSubscriberCommand, pianoRepository, advanceRemoteConfig, affiliateInfo, auth0Repository, prefs, socketScope));
  }
}
