/*
 * Appends the item only when it is not null; a null item is skipped without any error.
 */
package com.bravevan.data.restructure.utils

fun <T> MutableList<T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}
