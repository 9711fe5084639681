/*
 * Room database that exposes the stories, categories and configuration data sources as DAOs. On
 * every init it drops the stories_limiter trigger from the opened database.
 */
package com.bravevan.data.restructure.database

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import com.bravevan.data.restructure.datasource.categories.LocalCategoriesDataSource
import com.bravevan.data.restructure.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.datasource.stories.LocalStoriesDataSource

abstract class AppDatabase : RoomDatabase() {

    abstract fun topStoriesDao(): LocalStoriesDataSource
    abstract fun categoriesDao(): LocalCategoriesDataSource
    abstract fun configurationDao(): LocalConfigurationDataSource

    companion object {
        @Deprecated("") private const val MAX_ARTICLES_COUNT_PER_FEED = 40
    }

    override fun init(configuration: DatabaseConfiguration) {
        super.init(configuration)
        // IF EXISTS makes the drop a no-op once the trigger is gone, so repeated opens do not
        // fail.
        openHelper.writableDatabase.execSQL("DROP TRIGGER IF EXISTS stories_limiter")
    }
}
