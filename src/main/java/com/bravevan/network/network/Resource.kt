package com.bravevan.network.network

import com.bravevan.network.network.exceptions.NetworkException

/**
 * A generic class that contains data state, which can be [Success], [Error], [ShowLoading] or [HideLoading].
 */
sealed class Resource<out T> {
    data class Success<T>(val response: T) : Resource<T>()
    data class Error<T>(val networkException: NetworkException) : Resource<T>()
    /**
     * Plain classes, not data classes, so instances are never equal; check these two states by
     * type.
     */
    class ShowLoading<T> : Resource<T>()
    class HideLoading<T> : Resource<T>()
}
