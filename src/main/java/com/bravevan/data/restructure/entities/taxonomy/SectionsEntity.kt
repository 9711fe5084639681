/*
 * Holds one section name from a story's taxonomy, copied by toEntity.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class SectionsEntity(
    val name: String? = null
)
