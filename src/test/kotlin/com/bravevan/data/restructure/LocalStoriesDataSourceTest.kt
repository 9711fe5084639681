/*
 * Writes story rows and the top-stories wrapper through the DAO of an in-memory AppDatabase and
 * reads them back. The story fixture fills every field that needs embedded columns or a type
 * converter, so an equal object after the round trip shows nothing was lost. JUnit builds a fresh
 * test instance, and with it a fresh database, for each test, and the database is closed
 * afterwards.
 */
package com.bravevan.data.restructure

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bravevan.data.restructure.database.AppDatabase
import com.bravevan.data.restructure.entities.taxonomy.PrimarySectionEntity
import com.bravevan.data.restructure.entities.taxonomy.TaxonomyEntity
import com.bravevan.data.restructure.entities.taxonomy.TopicsEntity
import com.bravevan.data.restructure.entities.topstories.CuratedEntity
import com.bravevan.data.restructure.entities.topstories.StoriesWrapperEntity
import com.bravevan.data.restructure.entities.topstories.StoryItemEntity
import com.bravevan.data.restructure.remote.response.stories.EmbedType
import com.bravevan.data.restructure.remote.response.stories.TopStoryType
import com.bravevan.data.restructure.ui.stories.StoryAdditionalProperties
import com.bravevan.data.restructure.ui.stories.StoryDescription
import com.bravevan.data.restructure.ui.stories.StoryEmbed
import com.bravevan.data.restructure.ui.stories.StoryHeadline
import com.bravevan.data.restructure.ui.stories.StoryItemBy
import com.bravevan.data.restructure.ui.stories.StoryItemCredits
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalStoriesDataSourceTest {

    /**
     * Nothing is written to disk. Main-thread queries are allowed because runBlocking runs the DAO
     * calls on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val dao = db.topStoriesDao()

    @After
    fun tearDown() {
        db.close()
        stopKoin()
    }

    /**
     * Used both in elements and as leadItem, so a nested StoryItemEntity goes through two
     * converted columns.
     */
    private val element = StoryItemEntity(id = "e1", type = "TEXT", content = "Hello")
    private val story = StoryItemEntity(
        id = "s1", type = "LEAD", isPremium = false, tags = listOf("premium", "local"),
        embed = StoryEmbed("<iframe/>", EmbedType.VIDEO, null),
        elements = listOf(element), leadItem = element,
        additionalProperties = StoryAdditionalProperties("https://img.example/r.jpg"),
        credits = StoryItemCredits(listOf(StoryItemBy("ann", "Ann"))),
        taxonomy = TaxonomyEntity(topicsEntity = listOf(TopicsEntity("Politics")), primarySectionEntity = PrimarySectionEntity("News")),
        headlines = StoryHeadline(basic = "Basic"), description = StoryDescription("Desc"),
        categoryId = "news", displayDate = "2026-12-01", topStoryType = TopStoryType.NEWS
    )

    @Test
    fun storyIsWrittenAndReadBackWithEveryConverter() = runBlocking {
        // s2 sets only id, categoryId and displayDate and leaves the rest at their defaults.
        dao.insert(listOf(story, StoryItemEntity(id = "s2", categoryId = "news", displayDate = "2026-12-02")))

        assertEquals(story, dao.getStoryBy("s1"))
        // Stories of a category come newest first: s2's later displayDate puts it ahead of s1.
        assertEquals(listOf("s2", "s1"), dao.getStoriesBy("news").first().map { it.id })
        assertEquals(2, dao.getStoriesCountBy("news"))
        // Only story is returned, so s2's default topStoryType is not NEWS.
        assertEquals(listOf(story), dao.getTopStoriesBy(TopStoryType.NEWS).first())
        // all-NULL embedded columns come back as null objects
        assertNull(dao.getStoryBy("s2")!!.headlines)
    }

    @Test
    fun topStoriesWrapperIsReplacedInPlace() = runBlocking {
        // An empty table gives null rather than a default wrapper.
        assertNull(dao.getTopStories())
        dao.insert(StoriesWrapperEntity(curated = CuratedEntity(topStories = listOf(story))))
        // Written the same way as the first wrapper; the count of 1 shows it replaced that row
        // instead of adding a second one.
        dao.insert(StoriesWrapperEntity(latest = listOf(element)))

        assertEquals(1, dao.getTopStoriesCount())
        // The stored wrapper equals the second one exactly, so the curated part from the first
        // insert is gone rather than merged.
        assertEquals(StoriesWrapperEntity(latest = listOf(element)), dao.getTopStoriesFlow().first())
    }
}
