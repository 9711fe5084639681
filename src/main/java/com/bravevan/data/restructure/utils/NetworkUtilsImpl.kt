/*
 * Wraps each listener in a default-network callback and keeps the pair in a map, so removal
 * unregisters exactly that callback. The connectivity check reads the active network directly.
 */
package com.bravevan.data.restructure.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkUtilsImpl(context: Context) : NetworkUtils {

    interface NetWorkListener {
        fun onConnected()
        fun onDisConnected()
    }

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * Removing a listener that was never added finds no entry and does nothing.
     */
    private val callbacks = mutableMapOf<NetWorkListener, ConnectivityManager.NetworkCallback>()

    /**
     * The listener hears when the default network comes and goes.
     */
    override fun addNetWorkListener(listener: NetWorkListener) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            // Android calls onAvailable right after registration when a default network already
            // exists, so the listener hears onConnected at once.
            override fun onAvailable(network: Network) = listener.onConnected()
            override fun onLost(network: Network) = listener.onDisConnected()
        }
        callbacks[listener] = callback
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun removeNetWorkListener(listener: NetWorkListener) {
        callbacks.remove(listener)?.let { connectivityManager.unregisterNetworkCallback(it) }
    }

    /**
     * With no active network the capabilities are null and the result is false. The INTERNET
     * capability is declared by the network, not validated.
     */
    override fun isNetworkConnected(): Boolean =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
