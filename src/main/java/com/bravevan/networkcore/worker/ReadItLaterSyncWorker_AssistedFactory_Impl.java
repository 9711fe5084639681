/*
 * Implements the worker's assisted factory by delegating to ReadItLaterSyncWorker_Factory. The
 * Context and WorkerParameters arrive at create time, while the repository comes from the
 * delegate's provider.
 */
package com.bravevan.networkcore.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReadItLaterSyncWorker_AssistedFactory_Impl implements ReadItLaterSyncWorker_AssistedFactory {
  private final ReadItLaterSyncWorker_Factory delegateFactory;

  ReadItLaterSyncWorker_AssistedFactory_Impl(ReadItLaterSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReadItLaterSyncWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ReadItLaterSyncWorker_AssistedFactory> create(
      ReadItLaterSyncWorker_Factory delegateFactory) {
    // Wraps a single Impl in an InstanceFactory, so every get on the returned provider yields that
    // same object.
    return InstanceFactory.create(new ReadItLaterSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
