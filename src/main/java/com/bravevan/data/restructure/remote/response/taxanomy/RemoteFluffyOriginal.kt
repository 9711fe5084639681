/*
 * Moshi model of a section's "original" record: its id, site metadata, admin block, navigation
 * settings, name, website, parent, ancestors, inactive flag, order and node type.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several properties have Remote-prefixed names while their JSON keys stay plain, such as "site"
 * into remoteSite and "parent" into parentRemote, and every value is null when absent.
 */
@JsonClass(generateAdapter = true)
data class RemoteFluffyOriginal(
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "site")
    val remoteSite: RemoteSiteClass? = null,
    @Json(name = "_admin")
    val remoteAdmin: RemoteAdmin? = null,
    @Json(name = "navigation")
    val remoteNavigation: RemoteNavigation? = null,
    val name: String? = null,
    @Json(name = "_website")
    val website: String? = null,
    @Json(name = "parent")
    val parentRemote: RemoteOriginalParent? = null,
    @Json(name = "ancestors")
    val remoteAncestors: RemoteAncestors? = null,
    val inactive: Boolean? = null,
    @Json(name = "order")
    val remoteOrder: RemoteOrder? = null,
    @Json(name = "node_type")
    val nodeType: String? = null
)
