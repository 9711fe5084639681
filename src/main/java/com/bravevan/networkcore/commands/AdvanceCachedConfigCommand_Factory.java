/*
 * Creates AdvanceCachedConfigCommand objects by calling its constructor directly with a
 * LocalConfigurationDataSource taken from a provider, without a module method.
 */
package com.bravevan.networkcore.commands;

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceCachedConfigCommand_Factory implements Factory<AdvanceCachedConfigCommand> {
  private final Provider<LocalConfigurationDataSource> localDataSourceProvider;

  public AdvanceCachedConfigCommand_Factory(
      Provider<LocalConfigurationDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public AdvanceCachedConfigCommand get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static AdvanceCachedConfigCommand_Factory create(
      Provider<LocalConfigurationDataSource> localDataSourceProvider) {
    return new AdvanceCachedConfigCommand_Factory(localDataSourceProvider);
  }

  /**
   * Static path for callers that already hold the data source. A constructor result cannot be
   * null, so no null check follows, and each call yields a new command.
   */
  public static AdvanceCachedConfigCommand newInstance(LocalConfigurationDataSource localDataSource) {
    return new AdvanceCachedConfigCommand(localDataSource);
  }
}
