/*
 * Supplies an AdvanceCachedConfigCommand through CommandsModule rather than by direct
 * construction. On each get call it takes a LocalConfigurationDataSource from its provider and
 * passes it to the module method.
 */
package com.bravevan.networkcore.di;

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;
import com.bravevan.networkcore.commands.AdvanceCachedConfigCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandsModule_ProvideAdvanceCachedConfigCommandFactory implements Factory<AdvanceCachedConfigCommand> {
  private final Provider<LocalConfigurationDataSource> configurationSourceProvider;

  public CommandsModule_ProvideAdvanceCachedConfigCommandFactory(
      Provider<LocalConfigurationDataSource> configurationSourceProvider) {
    this.configurationSourceProvider = configurationSourceProvider;
  }

  @Override
  public AdvanceCachedConfigCommand get() {
    return provideAdvanceCachedConfigCommand(configurationSourceProvider.get());
  }

  public static CommandsModule_ProvideAdvanceCachedConfigCommandFactory create(
      Provider<LocalConfigurationDataSource> configurationSourceProvider) {
    return new CommandsModule_ProvideAdvanceCachedConfigCommandFactory(configurationSourceProvider);
  }

  public static AdvanceCachedConfigCommand provideAdvanceCachedConfigCommand(
      LocalConfigurationDataSource configurationSource) {
    // The module's result goes through checkNotNullFromProvides, which throws a
    // NullPointerException on null. A missing command therefore fails here instead of being
    // injected as null.
    return Preconditions.checkNotNullFromProvides(CommandsModule.INSTANCE.provideAdvanceCachedConfigCommand(configurationSource));
  }
}
