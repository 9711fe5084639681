/*
 * Koin modules that build the app's networking and database as singletons; each one is created on
 * its first get and reused after that. Every Retrofit service resolves the one Retrofit, which in
 * turn resolves the OkHttpClient and Moshi above it, so all services share the same interceptors
 * and JSON adapters. The database module builds the Room database and hands out its DAOs and the
 * taxonomy cache.
 */
package com.bravevan.data.restructure.di

import androidx.room.Room
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.datasource.configuration.RemoteConfigurationDataSource
import com.bravevan.data.restructure.datasource.feeds.RemoteFeedsDataSource
import com.bravevan.data.restructure.datasource.piano.RemotePianoPurchaseVerificationDataSource
import com.bravevan.data.restructure.datasource.piano.RemotePianoTokenDataSource
import com.bravevan.data.restructure.datasource.search.RemoteSearchDataSource
import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.datasource.taxonomy.LocalTaxonomyDataSource
import com.bravevan.data.restructure.datasource.taxonomy.RemoteTaxonomyDataSource
import com.bravevan.data.restructure.remote.interceptors.ContentServerInterceptor
import com.bravevan.data.restructure.remote.interceptors.RefererInterceptor
import com.bravevan.data.restructure.remote.moshi.booleans.ToBooleanAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * System property with the base URL of a content server; when set, the requests of the content
 * hosts go there instead.
 */
const val CONTENT_SERVER_PROPERTY = "content.server.url"

val networkModule = module {
    single {
        OkHttpClient.Builder()
            .addInterceptor(RefererInterceptor())
            .apply {
                // The property is read once, when the client is first built, and toHttpUrl throws
                // IllegalArgumentException on a malformed value. This interceptor is added after
                // RefererInterceptor, so that one runs first and sees the request's host before
                // any rewrite.
                System.getProperty(CONTENT_SERVER_PROPERTY)?.let { addInterceptor(ContentServerInterceptor(it.toHttpUrl())) }
            }
            .build()
    }
    single {
        // Moshi consults adapters in the order they were added, so the ToBoolean qualifier adapter
        // is tried before the reflective Kotlin factory, which serves the types no earlier adapter
        // claims.
        Moshi.Builder()
            .add(ToBooleanAdapter)
            .add(KotlinJsonAdapterFactory())
            .build()
    }
    // Every data source names absolute URLs; the base URL only has to be valid.
    single {
        Retrofit.Builder()
            .baseUrl("https://nudge.newsapp.example/")
            .client(get())
            .addConverterFactory(MoshiConverterFactory.create(get()))
            .build()
    }
    // Each line yields one proxy for its interface, shared across the whole app.
    single { get<Retrofit>().create(RemoteCategoriesDataSource::class.java) }
    single { get<Retrofit>().create(RemoteFeedsDataSource::class.java) }
    single { get<Retrofit>().create(RemoteStoriesDataSource::class.java) }
    single { get<Retrofit>().create(RemoteConfigurationDataSource::class.java) }
    single { get<Retrofit>().create(RemoteSearchDataSource::class.java) }
    single { get<Retrofit>().create(RemoteTaxonomyDataSource::class.java) }
    single { get<Retrofit>().create(RemotePianoPurchaseVerificationDataSource::class.java) }
    single { get<Retrofit>().create(RemotePianoTokenDataSource::class.java) }
}

val databaseModule = module {
    // Room opens the database file lazily, at the first DAO query, not when build is called.
    single { Room.databaseBuilder(androidContext(), AppDatabase::class.java, "news.db").build() }
    single { get<AppDatabase>().topStoriesDao() }
    single { get<AppDatabase>().categoriesDao() }
    single { get<AppDatabase>().configurationDao() }
    single { LocalTaxonomyDataSource() }
}
