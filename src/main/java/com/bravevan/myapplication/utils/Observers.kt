/*
 * Helpers that pass each value of a LiveData to a block. The extension version has the same JVM
 * signature as the top-level function, which is why it needs its own JVM name.
 */
package com.bravevan.myapplication.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) {
    liveData.observe(owner) { block(it) }
}

/** The same, with this owner (a fragment observing from onCreate, before its view exists). */
@JvmName("observeOwn")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, block: (T) -> Unit) = observe(this, liveData, block)
