/*
 * The outcome of an auth command: either a possibly null value or an AdvanceEvent error.
 */
package com.bravevan.auth.updated.model

import com.bravevan.core.bus.AdvanceEvent

sealed class AdvanceResult<out T> {
    data class Success<out T>(val data: T?) : AdvanceResult<T>()
    data class ErrorEvent(val error: AdvanceEvent) : AdvanceResult<Nothing>()
}
