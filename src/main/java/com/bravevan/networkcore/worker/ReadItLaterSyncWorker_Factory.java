/*
 * Builds ReadItLaterSyncWorker objects by combining two values supplied at call time, the app
 * Context and the WorkerParameters, with a ReadLaterRepository taken from an injected provider.
 * newInstance calls the worker constructor directly.
 */
package com.bravevan.networkcore.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.bravevan.networkcore.repository.ReadLaterRepository;

import javax.inject.Provider;

public final class ReadItLaterSyncWorker_Factory {
  private final Provider<ReadLaterRepository> readLaterRepositoryProvider;

  public ReadItLaterSyncWorker_Factory(
      Provider<ReadLaterRepository> readLaterRepositoryProvider) {
    this.readLaterRepositoryProvider = readLaterRepositoryProvider;
  }

  public ReadItLaterSyncWorker get(Context appContext, WorkerParameters params) {
    // The repository provider is queried on every call, so each worker gets whatever that binding
    // yields. That is a new repository unless the binding is scoped.
    return newInstance(appContext, params, readLaterRepositoryProvider.get());
  }

  public static ReadItLaterSyncWorker_Factory create(
      Provider<ReadLaterRepository> readLaterRepositoryProvider) {
    return new ReadItLaterSyncWorker_Factory(readLaterRepositoryProvider);
  }

  public static ReadItLaterSyncWorker newInstance(Context appContext, WorkerParameters params,
      ReadLaterRepository readLaterRepository) {
    return new ReadItLaterSyncWorker(appContext, params, readLaterRepository);
  }
}
