/*
 * Moshi model of an author's "original" block, which keeps only the byline text.
 */
package com.bravevan.data.restructure.remote.response.stories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAuthorOriginal(
    val byline: String?
)
