package com.bravevan.network.exceptions

/**
 * The server could not be reached.
 */
class NoConnectivityException(cause: Throwable) : Exception(cause)
