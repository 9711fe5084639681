/*
 * Holds the primary section name, the only taxonomy part that toStoryItem keeps.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class PrimarySectionEntity(
    val name: String? = null
)
