package com.bravevan.data.restructure.entities.categories

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A drawer category; position keeps the server's order.
 */
@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey val id: String,
    val position: Int,
    val name: String?,
    val url: String?,
    val parentId: String?
)
