/*
 * Carries the messages of a server's error answer, one ErrorResponse each, together with the
 * failure that caused it.
 */
package com.bravevan.network.exceptions

/**
 * The server answered with an error; [errorResponse] holds its messages.
 */
class ServerException(val errorResponse: List<ErrorResponse>, cause: Throwable) : Exception(cause)

data class ErrorResponse(val message: String)
