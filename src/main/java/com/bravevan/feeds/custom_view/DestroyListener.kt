/*
 * A class whose one method, call, has an empty body.
 */
package com.bravevan.feeds.custom_view

/**
 * Called by the story screen when its view is destroyed. Nothing in this version registers a
 * clean-up with it, so the call has nothing to release.
 */
class DestroyListener {
    fun call() {
    }
}
