/*
 * Turns a failed network call into the app's own exception types, with errorResponse parsing the
 * HTTP error body that map's HttpException branch depends on.
 */
package com.bravevan.network.mapper

import com.bravevan.network.exceptions.ErrorResponse
import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import java.io.IOException
import org.json.JSONArray
import retrofit2.HttpException

/**
 * Maps a failed call: an I/O failure to [NoConnectivityException], an HTTP error whose body is a
 * list of `{"message": ...}` to [ServerException]; anything else is returned as it is.
 */
class GeneralErrorMapper {
    fun map(throwable: Throwable): Throwable = when (throwable) {
        is IOException -> NoConnectivityException(throwable)
        is HttpException -> errorResponse(throwable)?.let { ServerException(it, throwable) } ?: throwable
        else -> throwable
    }

    /**
     * An empty array [] gives an empty list, which still becomes a ServerException. A body that is
     * not an array of objects with a string message throws inside runCatching and gives null, so
     * map returns the HttpException itself.
     */
    private fun errorResponse(exception: HttpException): List<ErrorResponse>? = runCatching {
        val errors = JSONArray(exception.response()?.errorBody()?.string())
        (0 until errors.length()).map { ErrorResponse(errors.getJSONObject(it).getString("message")) }
    }.getOrNull()
}
