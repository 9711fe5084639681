/*
 * Moshi model of one term conversion: its id, the converted term, type, aid, the resulting user
 * access and a creation time.
 */
package com.bravevan.data.restructure.remote.response.piano

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * createDate is parsed as a Float and falls back to 0 when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class RemoteConversion(
    @Json(name = "term_conversion_id")
    val termConversionId: String? = null,
    val term: RemoteTerm? = null,
    val type: String? = null,
    val aid: String? = null,
    @Json(name = "user_access")
    val userAccess: RemoteUserAccess? = null,
    @Json(name = "create_date")
    val createDate: Float = 0f
)
