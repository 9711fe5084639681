/*
 * Holds one topic name from a story's taxonomy, copied by toEntity.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class TopicsEntity(
    val name: String? = null
)
