/*
 * Holds one keyword string, copied from the remote taxonomy by toEntity.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class KeywordsEntity(
    val keyword: String? = null
)
