/*
 * Checks that data sources built by networkModule send their requests to the URL held in
 * CONTENT_SERVER_PROPERTY, by pointing the property at a MockWebServer and asserting both the
 * parsed answers and the request paths.
 */
package com.bravevan.data.restructure

import com.bravevan.data.restructure.datasource.stories.RemoteStoriesDataSource
import com.bravevan.data.restructure.di.CONTENT_SERVER_PROPERTY
import com.bravevan.data.restructure.di.networkModule
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get

class ContentServerSettingTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopKoin()
        server.shutdown()
        // System properties are shared by the whole JVM, so the mock URL must not outlive this
        // test.
        System.clearProperty(CONTENT_SERVER_PROPERTY)
    }

    @Test
    fun contentHostRequestsGoToTheConfiguredServer() = runBlocking {
        // The server answers in enqueue order: the story goes to the first request and the empty
        // list to the second.
        server.enqueue(MockResponse().setBody("""{"_id":"s1","headline":"From the server"}"""))
        server.enqueue(MockResponse().setBody("""{"stories":[]}"""))
        System.setProperty(CONTENT_SERVER_PROPERTY, server.url("/").toString())
        startKoin { modules(networkModule) }
        val dataSource = get(RemoteStoriesDataSource::class.java)

        assertEquals("From the server", dataSource.getStoryBy("s1", "al").headline)
        // The story id and the site "al" travel as query parameters.
        assertEquals("/content/v4/stories?_id=s1&website=al", server.takeRequest().path)
        assertEquals(emptyList<Any>(), dataSource.getSportTopStories().stories)
        // Sport top stories come from a fixed section path under the same site.
        assertEquals("/section/al/alabamafootball/", server.takeRequest().path)
    }
}
