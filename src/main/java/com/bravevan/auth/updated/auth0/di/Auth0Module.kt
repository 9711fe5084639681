/*
 * Registers the Auth0 login wiring with Koin. The commands and Auth0PianoRepository are factories,
 * so each lookup builds a new one, while Auth0Repository, Auth0 and AuthenticationAPIClient are
 * singles shared by everyone who asks. Auth0 takes its client id and domain from
 * ConfigurationRepository and may get its networking client from a JVM system property.
 */
package com.bravevan.auth.updated.auth0.di

import com.bravevan.auth.updated.auth0.Auth0Repository
import com.bravevan.auth.updated.auth0.command.Auth0CheckSubscriberCommand
import com.bravevan.auth.updated.auth0.command.GetUserInfoCommand
import com.bravevan.auth.updated.auth0.command.RefreshTokenToken
import com.bravevan.auth.updated.auth0.command.SaveUserCredentialsCommand
import com.bravevan.auth.updated.piano.Auth0PianoRepository
import com.bravevan.data.restructure.di.CONTENT_SERVER_PROPERTY
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.dsl.module

var auth0Module = module {
    // Each factory's `get()` arguments are resolved by type from this or other loaded modules when
    // the command is requested.
    factory { Auth0CheckSubscriberCommand(get(), get()) }
    factory { GetUserInfoCommand(get(), get()) }
    factory { RefreshTokenToken(get(), get()) }
    factory { SaveUserCredentialsCommand(get()) }
    factory { Auth0PianoRepository(get(), get()) }
    single { Auth0Repository(get(), get(), get(), get(), get(), get()) }
    single {
        val configurationRepository: ConfigurationRepository = get()
        // Fall back to a built-in value when the configuration has none
        Auth0(
            if (configurationRepository.auth0ClientId.isNullOrBlank()) "YOUR_AUTH0_CLIENT_ID" else configurationRepository.auth0ClientId,
            if (configurationRepository.auth0Domain.isNullOrBlank()) "YOUR_AUTH0_DOMAIN" else configurationRepository.auth0Domain
        ).apply {
            // When the property is unset, Auth0 keeps its default networking client; when set, a
            // malformed URL makes `toHttpUrl` throw and this single fails to build.
            System.getProperty(CONTENT_SERVER_PROPERTY)?.let { networkingClient = ContentServerNetworkingClient(it.toHttpUrl()) }
        }
    }
    single {
        // This client receives the single Auth0 above, so it shares that client id, domain and
        // networking client.
        AuthenticationAPIClient(get())
    }
}
