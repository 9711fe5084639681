/*
 * Defines one call that reports a metered article view with its URL, app name and tags.
 */
package com.bravevan.feeds.details

interface PianoManger {
    fun trackMeter(articleUrl: String, appName: String, tags: List<String>)
}
