/*
 * Moshi model of a term inside a conversion, naming its id, aid, the resource it covers, its type,
 * name and description.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * createDate falls back to 0 when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class RemoteTerm(
    @Json(name = "term_id")
    val termId: String? = null,
    val aid: String? = null,
    val resource: RemoteResource? = null,
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
    @Json(name = "create_date")
    val createDate: Float = 0f
)
