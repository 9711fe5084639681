/*
 * Reads the web view screen's argument from its Bundle. The class loader is set before reading,
 * and a missing key yields a null url.
 */
package com.bravevan.myapplication.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(val webviewUrl: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.setClassLoader(WebViewFragmentArgs::class.java.classLoader)
            return WebViewFragmentArgs(bundle.getString("webviewUrl"))
        }
    }
}
