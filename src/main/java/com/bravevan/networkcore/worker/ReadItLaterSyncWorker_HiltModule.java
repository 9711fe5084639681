package com.bravevan.networkcore.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds the assisted factory of {@link ReadItLaterSyncWorker} into the worker factory map,
 * keyed by the worker's class name.
 */
@dagger.Module
public interface ReadItLaterSyncWorker_HiltModule {
  /**
   * The key must equal the worker's fully qualified class name. The worker factory looks up
   * entries by that name, so a renamed class needs a matching key.
   */
  @Binds
  @IntoMap
  @StringKey("com.bravevan.networkcore.worker.ReadItLaterSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ReadItLaterSyncWorker_AssistedFactory workerFactory);
}
