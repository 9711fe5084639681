/*
 * Room DAO for the categories table: an insert that replaces, a delete that clears, and a read in
 * position order.
 */
package com.bravevan.data.restructure.datasource.categories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravevan.data.restructure.entities.categories.CategoryEntity

@Dao
interface LocalCategoriesDataSource {

    /**
     * REPLACE means a category whose id already exists overwrites the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categories: List<CategoryEntity>)

    @Query("DELETE FROM categories")
    suspend fun deleteAll()

    @Query("SELECT * FROM categories ORDER BY position")
    suspend fun getCategories(): List<CategoryEntity>
}
