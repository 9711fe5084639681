/*
 * Registers and removes connectivity listeners, and reports whether the active network has
 * internet.
 */
package com.bravevan.data.restructure.utils

interface NetworkUtils {
    fun addNetWorkListener(listener: NetworkUtilsImpl.NetWorkListener)
    fun removeNetWorkListener(listener: NetworkUtilsImpl.NetWorkListener)
    fun isNetworkConnected(): Boolean
}
