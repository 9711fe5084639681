/*
 * Moshi model of the configuration's "audit" block, which holds its updated value as raw text.
 */
package com.bravevan.data.restructure.remote.response.configuration

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAudit(
    val updated: String? = null
)
