/*
 * Koin module that provides the default SharedPreferences and a RawConfiguration, both built from
 * the application context, and then passes the module to PrefsRegistration.
 */
package com.bravevan.data.restructure.di

import androidx.preference.PreferenceManager
import com.bravevan.data.restructure.configuration.RawConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The default shared preferences, Prefs over them, and the settings that ship with the app.
 */
val prefsModule = module {
    single { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single { RawConfiguration(androidContext()) }
}.also(PrefsRegistration)
