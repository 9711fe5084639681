/*
 * Holds one tag's text from a story's taxonomy, copied by toEntity.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class TagsEntity(
    val text: String? = null
)
