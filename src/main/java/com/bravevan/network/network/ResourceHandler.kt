/*
 * Runs a suspending call as a flow of Resource states and turns any failure into a
 * NetworkException. tryResource emits ShowLoading, then one Success or Error, then HideLoading.
 * The error comes from handleException, which takes its user-facing texts from the injected
 * MessagesProvider.
 */
package com.bravevan.network.network

import com.bravevan.network.network.exceptions.NetworkException
import com.bravevan.network.network.providers.MessagesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class ResourceHandler(private val messagesProvider: MessagesProvider) {


    // Emits loading state around the call, then either the result or the mapped error.
    suspend fun <T> tryResource(resource: suspend () -> T): Flow<Resource<T>> = channelFlow<Resource<T>> {
        send(Resource.ShowLoading())
        try {
            send(Resource.Success(resource()))
        } catch (throwable: Throwable) {
            send(Resource.Error(handleException(throwable)))
        }
        send(Resource.HideLoading())
    }

    fun handleException(throwable: Throwable): NetworkException {
        // Branch order matters. SocketTimeoutException is an IOException, so testing IOException
        // first would report timeouts as connection errors. HTTP failures keep Retrofit's message
        // instead of a provider text.
        return when (throwable) {
            is HttpException -> {
                NetworkException.HttpException(throwable.message(), throwable)
            }
            is SocketTimeoutException -> {
                NetworkException.TimeoutException(messagesProvider.getTimeoutErrorMessage(), throwable)
            }
            is IOException -> NetworkException.ConnectionException(
                messagesProvider.getConnectionErrorMessage(),
                throwable
            )
            else -> NetworkException.UnexpectedException(messagesProvider.getUnexpectedErrorMessage(), throwable)
        }
    }
}
