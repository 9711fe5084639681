/*
 * Moshi model of a story's taxonomy: topics, auxiliaries, named entities, tags, keywords, sections
 * and the primary section, each null when absent.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "keywords" maps to the singular property keyword, even though it holds a list.
 */
@JsonClass(generateAdapter = true)
data class RemoteTaxonomy(
    val topics: List<RemoteTopic>? = null,
    val auxiliaries: List<RemoteAuxiliaries>? = null,
    @Json(name = "named_entities")
    val namedEntities: List<RemoteNamedEntities>? = null,
    val tags: List<RemoteTag>? = null,
    @Json(name = "keywords")
    val keyword: List<RemoteKeywords>? = null,
    val sections: List<RemoteSections>? = null,
    @Json(name = "primary_section")
    val primarySection: RemotePrimarySection? = null
)
