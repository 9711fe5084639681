/*
 * Supplies a SyncDataCommand by taking a SyncProfileWithFirebaseCommand and a NotificationManager
 * from their providers and passing both, in that order, to CommandsModule's
 * provideSyncDataCommand. The object graph calls get. create wraps the two providers, and the
 * static provideSyncDataCommand serves callers that already have the arguments.
 */
package com.bravevan.networkcore.di;

import com.bravevan.data.restructure.notification.NotificationManager;
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand;
import com.bravevan.networkcore.commands.SyncDataCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommandsModule_ProvideSyncDataCommandFactory implements Factory<SyncDataCommand> {
  private final Provider<SyncProfileWithFirebaseCommand> profileCommandProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public CommandsModule_ProvideSyncDataCommandFactory(
      Provider<SyncProfileWithFirebaseCommand> profileCommandProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.profileCommandProvider = profileCommandProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public SyncDataCommand get() {
    // Both providers are asked on each call, the profile command first. Each get may therefore
    // receive fresh dependencies unless those providers are scoped.
    return provideSyncDataCommand(profileCommandProvider.get(), notificationManagerProvider.get());
  }

  public static CommandsModule_ProvideSyncDataCommandFactory create(
      Provider<SyncProfileWithFirebaseCommand> profileCommandProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new CommandsModule_ProvideSyncDataCommandFactory(profileCommandProvider, notificationManagerProvider);
  }

  public static SyncDataCommand provideSyncDataCommand(SyncProfileWithFirebaseCommand profileCommand,
      NotificationManager notificationManager) {
    return Preconditions.checkNotNullFromProvides(CommandsModule.INSTANCE.provideSyncDataCommand(profileCommand, notificationManager));
  }
}
