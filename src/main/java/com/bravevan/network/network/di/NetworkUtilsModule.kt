/*
 * Provides app-wide singletons for the network error helpers. The handler's messages come from the
 * application context.
 */
package com.bravevan.network.network.di

import android.content.Context
import com.bravevan.network.network.ResourceHandler
import com.bravevan.network.network.mapper.GeneralErrorMapper
import com.bravevan.network.network.providers.MessagesProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object NetworkUtilsModule {

    @Provides
    @Singleton
    fun provideResourceHandler(
        @ApplicationContext context: Context
    ): ResourceHandler {
        // The application context must implement MessagesProvider. Otherwise this cast throws
        // ClassCastException the first time the handler is injected.
        return ResourceHandler(context as MessagesProvider)
    }

    @Provides
    @Singleton
    fun provideGeneralErrorMapper(): GeneralErrorMapper {
        return GeneralErrorMapper()
    }
}
