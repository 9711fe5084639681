/*
 * Shared helpers for the app tests. One starts the stub content server as a child JVM and points
 * the app at it, one makes Robolectric report an online device, and one pumps the main looper
 * until a condition holds.
 */
package com.bravevan.myapplication

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.di.CONTENT_SERVER_PROPERTY
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test host: the content server of stubs/server as a process, and an online device.
 */
object AppHost {

    fun startContentServer(dataDir: String? = null): Process {
        // Runs the server source file with port 0; a null dataDir drops out of the argument list.
        val process = ProcessBuilder(listOfNotNull("java", "stubs/server/ContentServer.java", "0", dataDir)).redirectErrorStream(true).start()
        // The port is the last space-separated word of the first output line, so the server must
        // print its address before anything else.
        val port = process.inputStream.bufferedReader().readLine().substringAfterLast(' ')
        // Must run before the app starts, because the app reads the server URL from this property.
        System.setProperty(CONTENT_SERVER_PROPERTY, "http://127.0.0.1:$port/")
        return process
    }

    fun goOnline(): ConnectivityManager {
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        )
        return connectivity
    }

    /** Runs the main thread, letting background work finish, until [done] or 15 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advances the fake clock and runs due main-thread work; the real sleep gives
            // background threads time to finish their network calls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // Returns without failing on timeout, so callers assert afterwards.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
