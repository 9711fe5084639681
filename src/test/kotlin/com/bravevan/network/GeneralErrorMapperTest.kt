/*
 * Checks how GeneralErrorMapper turns failures into app exceptions. An unreachable server becomes
 * NoConnectivityException, and an HTTP error whose body is a JSON list of messages becomes a
 * ServerException carrying them in order. Anything else comes back as the same instance.
 */
package com.bravevan.network

import com.bravevan.network.exceptions.NoConnectivityException
import com.bravevan.network.exceptions.ServerException
import com.bravevan.network.mapper.GeneralErrorMapper
import java.net.ConnectException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class GeneralErrorMapperTest {

    @After
    fun tearDown() = stopKoin()

    private val mapper = GeneralErrorMapper()

    /**
     * Builds a Retrofit HttpException for a 500 response with the given body, typed as JSON.
     */
    private fun httpError(body: String) = HttpException(Response.error<Any>(500, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun unreachableServerIsNoConnectivity() {
        assertTrue(mapper.map(ConnectException()) is NoConnectivityException)
    }

    @Test
    fun serverErrorCarriesItsMessages() {
        val error = mapper.map(httpError("""[{"message": "Bad id"}, {"message": "Expired"}]""")) as ServerException
        assertEquals(listOf("Bad id", "Expired"), error.errorResponse.map { it.message })
    }

    @Test
    fun anyOtherErrorStaysAsItIs() {
        val unreadable = httpError("<html>Bad gateway</html>")
        // The HTML body can't be read as a message list, so the original exception object is
        // returned, not a wrapper.
        assertSame(unreadable, mapper.map(unreadable))
    }
}
