/*
 * Moshi model of a section's parent, which holds only the "default" parent id.
 */
package com.bravevan.data.restructure.remote.response.taxanomy

data class RemotePrimarySectionParent(
    val `default`: String? = null
)
