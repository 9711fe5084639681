/*
 * Room DAO for the single configuration row: insert overwrites any row with the same id, and
 * getConfiguration reads only the row with id 1, or null when none exists.
 */
package com.bravevan.data.restructure.datasource.configuration

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravevan.data.restructure.ui.Configuration

@Dao
interface LocalConfigurationDataSource {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(configuration: Configuration)

    @Query("SELECT * FROM configuration WHERE id=1")
    suspend fun getConfiguration(): Configuration?
}
