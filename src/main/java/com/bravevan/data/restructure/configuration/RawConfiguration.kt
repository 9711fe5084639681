/*
 * Reads the bundled properties asset once, in the constructor, and exposes one entry from it.
 */
package com.bravevan.data.restructure.configuration

import android.content.Context
import java.util.Properties

/**
 * The settings that ship with the app, read from assets/configuration.properties.
 */
class RawConfiguration(context: Context) {
    private val properties = Properties().apply {
        context.assets.open("configuration.properties").use { load(it) }
    }

    /**
     * An absent key makes getProperty return null, and construction throws.
     */
    val configurationUrl: String = properties.getProperty("configuration_url")
}
