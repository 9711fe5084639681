/*
 * Fans events out through one shared flow that has no replay.
 */
package com.bravevan.core.bus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect

/**
 * Delivers each broadcast event to every listener collecting at that moment; events sent while
 * nobody listens are dropped.
 */
class NotificationsBus {
    /**
     * The 64 extra slots let tryEmit succeed while listeners lag behind. Once the slots are full,
     * tryEmit returns false and the event is lost.
     */
    private val events = MutableSharedFlow<AdvanceEvent>(extraBufferCapacity = 64)

    fun broadcast(event: AdvanceEvent) {
        events.tryEmit(event)
    }

    /**
     * Calls [block] for every event until the calling coroutine is cancelled.
     */
    suspend fun listen(block: (AdvanceEvent) -> Unit) {
        events.collect { block(it) }
    }
}
