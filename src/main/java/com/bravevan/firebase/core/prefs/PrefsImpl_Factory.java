/*
 * Builds PrefsImpl objects from a Context and a SharedPreferences, each obtained from its own
 * Provider. get resolves both providers and passes them to newInstance. newInstance calls the
 * two-argument constructor, and create wires the providers into a new factory.
 */
package com.bravevan.firebase.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefsImpl_Factory implements Factory<PrefsImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefsImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PrefsImpl get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // SharedPreferences provider on every call. Nothing is cached, so each call builds a new
    // PrefsImpl.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PrefsImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PrefsImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static PrefsImpl newInstance(Context context, SharedPreferences sharedPreferences) {
    return new PrefsImpl(context, sharedPreferences);
  }
}
