/*
 * Dagger module that builds two commands, passing the dependencies Dagger injects straight to each
 * constructor.
 */
package com.bravevan.networkcore.di

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.notification.NotificationManager
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand
import com.bravevan.networkcore.commands.AdvanceCachedConfigCommand
import com.bravevan.networkcore.commands.SyncDataCommand
import dagger.Module
import dagger.Provides

@Module
internal object CommandsModule {

    /**
     * Carries no scope annotation, so Dagger creates a new command for each injection request.
     */
    @Provides
    fun provideAdvanceCachedConfigCommand(
        configurationSource: LocalConfigurationDataSource
    ) = AdvanceCachedConfigCommand(
        configurationSource
    )

    /**
     * Both the profile sync command and the notification manager must be bound in the same
     * component graph.
     */
    @Provides
    fun provideSyncDataCommand(
        profileCommand: SyncProfileWithFirebaseCommand,
        notificationManager: NotificationManager
    ) = SyncDataCommand(
        profileCommand,
        notificationManager
    )
}
