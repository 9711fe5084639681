/*
 * Moshi model of a response whose only content is a taxonomy block.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTaxonomyWrapper(
    val taxonomy: RemoteTaxonomy? = null
)
