/*
 * Room DAO over two tables. The topStories table holds the whole top-stories wrapper in one row
 * with id 1; the stories table holds one row per story, keyed by id. Both inserts replace on a key
 * conflict, so writing the same key again updates that row in place.
 */
package com.bravevan.data.restructure.datasource.stories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalStoriesDataSource {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(stories: List<StoryItemEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(wrapper: StoriesWrapperEntity)

    /**
     * The Flow re-runs the query and emits again whenever the topStories table changes, and emits
     * null while no row exists; getTopStories below reads the same row only once.
     */
    @Query("SELECT * FROM topStories WHERE id=1")
    fun getTopStoriesFlow(): Flow<StoriesWrapperEntity?>

    @Query("SELECT * FROM topStories WHERE id=1")
    fun getTopStories(): StoriesWrapperEntity?

    @Query("SELECT COUNT(id) FROM topStories")
    suspend fun getTopStoriesCount(): Int

    @Query("SELECT * FROM stories WHERE topStoryType=:type")
    fun getTopStoriesBy(type: TopStoryType): Flow<List<StoryItemEntity>>

    /**
     * Rows are sorted by displayDate as stored text, in descending order.
     */
    @Query("SELECT * FROM stories WHERE categoryId=:categoryId ORDER BY displayDate DESC")
    fun getStoriesBy(categoryId: String): Flow<List<StoryItemEntity>>

    @Query("SELECT COUNT(id) FROM stories WHERE categoryId=:categoryId")
    fun getStoriesCountBy(categoryId: String): Int

    /**
     * Returns null when no story has that id.
     */
    @Query("SELECT * FROM stories WHERE id=:id")
    suspend fun getStoryBy(id: String): StoryItemEntity?
}
