/*
 * Creates ConfigurationRepository objects from eight dependencies, each resolved from its own
 * provider. They are Firebase and campaign repositories, an AdvanceCachedConfigCommand, local and
 * remote configuration data sources, a ResourceHandler, Prefs and an AffiliateInfo. The
 * constructor and create keep the providers. get resolves them and hands the results to
 * newInstance, which calls the ConfigurationRepository constructor with the arguments in the same
 * order.
 */
package com.bravevan.networkcore.repository;

import com.bravevan.affiliateinfo.AffiliateInfo;
import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.core.FirebaseRepository;
import com.bravevan.firebase.core.prefs.Prefs;
import com.bravevan.network.network.ResourceHandler;
import com.bravevan.networkcore.commands.AdvanceCachedConfigCommand;
import com.bravevan.networkcore.datasource.configuration.RemoteConfigurationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationRepository_Factory implements Factory<ConfigurationRepository> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * The command is itself built from a LocalConfigurationDataSource, so the repository can receive
   * a local configuration source both directly and inside the command. Whether those are the same
   * object depends on how the LocalConfigurationDataSource binding is scoped.
   */
  private final Provider<AdvanceCachedConfigCommand> advanceCachedConfigCommandProvider;

  private final Provider<LocalConfigurationDataSource> localDataSourceProvider;

  private final Provider<RemoteConfigurationDataSource> remoteDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public ConfigurationRepository_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AdvanceCachedConfigCommand> advanceCachedConfigCommandProvider,
      Provider<LocalConfigurationDataSource> localDataSourceProvider,
      Provider<RemoteConfigurationDataSource> remoteDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.advanceCachedConfigCommandProvider = advanceCachedConfigCommandProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.prefsProvider = prefsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // All eight providers are resolved on every call, in the order listed, before the repository
    // is constructed. If any provider throws, the call ends and no repository is built. Each
    // successful call yields a new ConfigurationRepository.
    return newInstance(firebaseRepositoryProvider.get(), campaignRepositoryProvider.get(), advanceCachedConfigCommandProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), resourceHandlerProvider.get(), prefsProvider.get(), affiliateInfoProvider.get());
  }

  public static ConfigurationRepository_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AdvanceCachedConfigCommand> advanceCachedConfigCommandProvider,
      Provider<LocalConfigurationDataSource> localDataSourceProvider,
      Provider<RemoteConfigurationDataSource> remoteDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<AffiliateInfo> affiliateInfoProvider) {
    return new ConfigurationRepository_Factory(firebaseRepositoryProvider, campaignRepositoryProvider, advanceCachedConfigCommandProvider, localDataSourceProvider, remoteDataSourceProvider, resourceHandlerProvider, prefsProvider, affiliateInfoProvider);
  }

  public static ConfigurationRepository newInstance(FirebaseRepository firebaseRepository,
      CampaignRepository campaignRepository,
      AdvanceCachedConfigCommand advanceCachedConfigCommand,
      LocalConfigurationDataSource localDataSource,
      RemoteConfigurationDataSource remoteDataSource, ResourceHandler resourceHandler, Prefs prefs,
      AffiliateInfo affiliateInfo) {
    // No null checks are made here, so any null argument reaches the ConfigurationRepository
    // constructor as is.
    return new ConfigurationRepository(firebaseRepository, campaignRepository, advanceCachedConfigCommand, localDataSource, remoteDataSource, resourceHandler, prefs, affiliateInfo);
  }
}
