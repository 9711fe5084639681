/*
 * Moshi model of one section a story is filed under: ids, website, type, version, name,
 * description, path, parent references and the nested original record.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The parent appears twice, as the flat "parent_id" string and as the "parent" object.
 * "description" maps to sectionDescription and "_website_section_id" maps to websiteSectionID.
 */
@JsonClass(generateAdapter = true)
data class RemoteSections(
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "_website")
    val website: String? = null,
    val type: String? = null,
    val version: String? = null,
    val name: String? = null,
    @Json(name = "description")
    val sectionDescription: String? = null,
    val path: String? = null,
    @Json(name = "parent_id")
    val parentID: String? = null,
    @Json(name = "parent")
    val parentRemote: RemotePrimarySectionParent? = null,
    @Json(name = "additional_properties")
    val additionalPropertiesRemote: RemotePrimarySectionAdditionalProperties? = null,
    @Json(name = "_website_section_id")
    val websiteSectionID: String? = null
)
