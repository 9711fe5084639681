/*
 * Wires the repository layer into Koin. Each repository is declared with single, so the container
 * builds it on first request and gives that same instance to every later caller. Constructor
 * arguments come from get<T>() against the same container, so every data source, Prefs,
 * RawConfiguration and PubMaticAd2 must be registered in a module loaded alongside this one, or
 * the first request for a dependent repository throws. Because creation is lazy, the order of
 * declarations here does not affect resolution.
 */
package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.configuration.RawConfiguration
import com.bravevan.data.restructure.datasource.categories.LocalCategoriesDataSource
import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.datasource.piano.RemotePianoTokenDataSource
import com.bravevan.data.restructure.datasource.search.RemoteSearchDataSource
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.datasource.taxonomy.LocalTaxonomyDataSource
import com.bravevan.data.restructure.datasource.taxonomy.RemoteTaxonomyDataSource
import com.bravevan.data.restructure.prefs.Prefs
import com.bravevan.data.restructure.repository.CategoriesRepository
import com.bravevan.data.restructure.repository.ConfigurationRepository
import com.bravevan.data.restructure.repository.FeedsRepository
import com.bravevan.data.restructure.repository.NotificationRepository
import com.bravevan.data.restructure.repository.SearchRepository
import com.bravevan.data.restructure.repository.StoriesRepository
import com.bravevan.data.restructure.repository.StoryDetailsRepository
import com.bravevan.data.restructure.repository.TaxonomyRepository
import com.bravevan.data.restructure.repository.piano.PianoPurchaseRepository
import com.bravevan.data.restructure.repository.piano.PianoRepository
import com.bravevan.data.restructure.repository.piano.PianoRepositoryImpl
import com.bravevan.data.restructure.repository.piano.PianoTokenRepository

import org.koin.dsl.module

/**
 * Every definition uses named arguments, so reordering a repository constructor's parameters will
 * not silently swap two same-typed dependencies.
 */
val repositoryModule = module {
    single {
        CategoriesRepository(
            localCategoriesDataSource = get<LocalCategoriesDataSource>(),
            remoteCategoriesDataSource = get<RemoteCategoriesDataSource>()
        )
    }

    // StoriesRepository and StoryDetailsRepository take the same two data source types, but as
    // distinct classes they get separate singletons.
    single {
        StoriesRepository(
            remoteStoriesDataSource = get<RemoteStoriesDataSource>(),
            localStoriesDataSource = get<LocalStoriesDataSource>()
        )
    }
    single {
        StoryDetailsRepository(
            remoteStoriesDataSource = get<RemoteStoriesDataSource>(),
            localStoriesDataSource = get<LocalStoriesDataSource>()
        )
    }

    // This one ConfigurationRepository instance is injected into TaxonomyRepository,
    // FeedsRepository and SearchRepository, so any state it holds is shared by all three.
    single {
        ConfigurationRepository(
            remoteConfigurationDataSource = get<RemoteConfigurationDataSource>(),
            localConfigurationDataSource = get<LocalConfigurationDataSource>(),
            prefs = get<Prefs>()
        )
    }

    // Resolving TaxonomyRepository first forces ConfigurationRepository, and with it its data
    // sources and Prefs, to be built.
    single {
        TaxonomyRepository(
            remoteTaxonomyDataSource = get<RemoteTaxonomyDataSource>(),
            localTaxonomyDataSource = get<LocalTaxonomyDataSource>(),
            configurationRepository = get<ConfigurationRepository>(),
            rawConfiguration = get<RawConfiguration>()
        )
    }

    // Registered under the PianoRepository interface type, so callers must ask for
    // PianoRepository; a get<PianoRepositoryImpl>() finds no matching definition here.
    single<PianoRepository> {
        PianoRepositoryImpl(
            remotePianoPurchaseVerificationDataSource = get<RemotePianoPurchaseVerificationDataSource>(),
            prefs = get<Prefs>()
        )
    }

    single {
        PianoTokenRepository(
            remotePianoTokenDataSource = get<RemotePianoTokenDataSource>(),
        )
    }

    // Uses the same remote purchase verification data source type as PianoRepositoryImpl.
    single {
        PianoPurchaseRepository(
            remotePianoPurchaseVerificationDataSource = get<RemotePianoPurchaseVerificationDataSource>()
        )
    }

    // Has no constructor dependencies, so its singleton can never fail on a missing definition.
    single {
        NotificationRepository()
    }

    single {
        FeedsRepository(
            remoteFeedsDataSource = get<RemoteFeedsDataSource>(),
            configurationRepository = get<ConfigurationRepository>()
        )
    }

    // The one definition that needs PubMaticAd2, so search resolution fails if no ad definition is
    // loaded.
    single {
        SearchRepository(
            remoteSearchDataSource = get<RemoteSearchDataSource>(),
            configurationRepository = get<ConfigurationRepository>(),
            pubMaticAd2 = get<PubMaticAd2>()
        )
    }
}
