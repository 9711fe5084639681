/*
 * Holds one auxiliary's name, copied from the remote taxonomy by toEntity.
 */
package com.bravevan.data.restructure.entities.taxonomy

data class AuxiliariesEntity(
    val name: String? = null
)
