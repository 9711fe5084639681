/*
 * Moshi model of the access that a conversion grants: its access id and whether it is granted,
 * which is false when absent.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUserAccess(
    @Json(name = "access_id")
    val accessId: String? = null,
    val granted: Boolean = false
)
