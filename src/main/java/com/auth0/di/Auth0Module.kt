/*
 * Builds the Auth0 client stack from the affiliate's client id and domain, passing a single
 * AuthenticationAPIClient to the token-refresh and user-info commands alongside Prefs. Auth0, the
 * API client and Auth0Repository are singletons. The commands are unscoped, so Dagger makes new
 * ones on each injection, and the repository receives the set created when it is first built.
 */
package com.auth0.di

import android.content.Context
import com.bravevan.affiliateinfo.AffiliateInfo
import com.bravevan.firebase.core.prefs.Prefs
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.networkcore.repository.ConfigurationRepository
import com.bravevan.networkcore.repository.ReadLaterRepository
import com.bravevan.piano.data.Auth0PianoRepository
import com.auth0.Auth0Repository
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.command.Auth0CheckSubscriberCommand
import com.auth0.command.GetUserInfoCommand
import com.auth0.command.RefreshTokenToken
import com.auth0.command.SaveUserCredentialsCommand
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Declared as an object, so Dagger calls these provider functions without creating a module
 * instance.
 */
@Module
object Auth0Module {

    /**
     * Both the client id and domain come from AffiliateInfo, so every Auth0 call in the app
     * targets that affiliate's tenant.
     */
    @Provides
    @Singleton
    fun provideAuth0(affiliateInfo: AffiliateInfo): Auth0 =
        Auth0(affiliateInfo.auth0ClientId, affiliateInfo.auth0Domain)

    /**
     * Scoped as a singleton, so the refresh and user-info commands share one client built on the
     * singleton Auth0 account.
     */
    @Provides
    @Singleton
    fun provideAuthenticationAPIClient(
        auth0: Auth0
    ): AuthenticationAPIClient = AuthenticationAPIClient(auth0)

    /**
     * The application context is injected rather than an Activity context, so this singleton never
     * keeps a screen alive.
     */
    @Provides
    @Singleton
    fun provideAuth0Repository(
        @ApplicationContext application: Context,
        affiliateInfo: AffiliateInfo,
        prefs: Prefs,
        configurationRepository: ConfigurationRepository,
        readLaterRepository: ReadLaterRepository,
        saveUserCredentialsCommand: SaveUserCredentialsCommand,
        auth0CheckSubscriberCommand: Auth0CheckSubscriberCommand,
        getUserInfoCommand: GetUserInfoCommand,
        refreshTokenToken: RefreshTokenToken,
        advanceRemoteConfig: AdvanceRemoteConfig
    ): Auth0Repository =
        Auth0Repository(
            application = application,
            affiliateInfo = affiliateInfo,
            prefs = prefs,
            configurationRepository = configurationRepository,
            readLaterRepository = readLaterRepository,
            saveUserCredentialsCommand = saveUserCredentialsCommand,
            auth0CheckSubscriberCommand = auth0CheckSubscriberCommand,
            getUserInfoCommand = getUserInfoCommand,
            refreshTokenToken = refreshTokenToken,
            advanceRemoteConfig = advanceRemoteConfig
        )

    // Commands
    @Provides
    fun provideSaveUserCredentialsCommand(prefs: Prefs): SaveUserCredentialsCommand =
        SaveUserCredentialsCommand(prefs)

    /**
     * Because SaveUserCredentialsCommand is unscoped, this command gets its own instance, separate
     * from the one passed to the repository.
     */
    @Provides
    fun provideRefreshTokenToken(
        authenticationAPIClient: AuthenticationAPIClient,
        prefs: Prefs,
        saveUserCredentialsCommand: SaveUserCredentialsCommand
    ): RefreshTokenToken =
        RefreshTokenToken(authenticationAPIClient, prefs, saveUserCredentialsCommand)

    @Provides
    fun provideGetUserInfoCommand(
        authenticationAPIClient: AuthenticationAPIClient,
        prefs: Prefs
    ): GetUserInfoCommand = GetUserInfoCommand(authenticationAPIClient, prefs)

    /**
     * Subscriber checks go through the Piano repository rather than the Auth0 client, with Prefs
     * supplied alongside it.
     */
    @Provides
    fun provideAuth0CheckSubscriberCommand(
        auth0PianoRepository: Auth0PianoRepository,
        prefs: Prefs
    ): Auth0CheckSubscriberCommand = Auth0CheckSubscriberCommand(auth0PianoRepository, prefs)
}
