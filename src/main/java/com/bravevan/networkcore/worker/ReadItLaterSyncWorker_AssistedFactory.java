/*
 * Declares the Dagger assisted factory that Hilt's WorkManager integration uses to create
 * ReadItLaterSyncWorker instances.
 */
package com.bravevan.networkcore.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReadItLaterSyncWorker_AssistedFactory extends WorkerAssistedFactory<ReadItLaterSyncWorker> {
}
