/*
 * Moshi model of one taxonomy tag, which holds only its text.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

data class RemoteTag(
    val text: String? = null
)
