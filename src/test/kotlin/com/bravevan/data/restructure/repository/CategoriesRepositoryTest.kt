/*
 * Runs CategoriesRepository against an in-memory cache and a remote source that serves whatever
 * categories holds, or throws IOException when it is null. The first test checks how the category
 * tree is flattened into NavItems. The second checks that a failed fetch falls back on what an
 * earlier fetch cached.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.categories.LocalCategoriesDataSource
import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.entities.categories.CategoryEntity
import com.bravevan.data.restructure.remote.response.category.RemoteCategory
import com.bravevan.data.restructure.remote.response.category.RemoteCategoryNavigation
import com.bravevan.data.restructure.remote.response.category.RemoteCategoryWrapper
import com.bravevan.data.restructure.ui.nav.NavItem
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CategoriesRepositoryTest {

    private val cache = object : LocalCategoriesDataSource {
        val rows = mutableListOf<CategoryEntity>()
        override suspend fun insert(categories: List<CategoryEntity>) { rows += categories }
        override suspend fun deleteAll() = rows.clear()
        // Rows come back sorted by position, so their order comes from the positions the
        // repository assigns, not from insertion order.
        override suspend fun getCategories() = rows.sortedBy { it.position }
    }
    private var categories: RemoteCategoryWrapper? = null
    private val server = object : RemoteCategoriesDataSource {
        // Setting categories to null is how a test goes offline.
        override suspend fun getCategories() = categories ?: throw IOException("offline")
    }
    private val repository = CategoriesRepository(cache, server)

    /**
     * The second field is the id without its slashes, so "/news" gives "news"; shown fills the
     * navigation flag.
     */
    private fun category(id: String, shown: Boolean? = true, children: List<RemoteCategory> = emptyList(), url: String? = null) =
        RemoteCategory(id, id.trim('/'), null, RemoteCategoryNavigation(shown), children, url)

    @Test
    fun sectionsComeWithTheirShownChildrenAndHiddenOnesAreLeftOut() = runBlocking {
        categories = RemoteCategoryWrapper(
            listOf(
                category("/news", children = listOf(category("/politics"), category("/hidden", shown = false))),
                category("/archive", shown = false),
                category("/obituaries", shown = null, url = "https://www.news.example/obituaries/")
            )
        )
        // Children follow their parent with parentId set. "/hidden" and "/archive", marked not
        // shown, are dropped, while "/obituaries", which has no flag at all, is kept and carries
        // its url.
        assertEquals(
            listOf(
                NavItem("/news", "news"),
                NavItem("/politics", "politics", parentId = "/news"),
                NavItem("/obituaries", "obituaries", "https://www.news.example/obituaries/")
            ),
            repository.getCategories()
        )
    }

    @Test
    fun offlineTheCachedCategoriesAreShown() = runBlocking {
        categories = RemoteCategoryWrapper(listOf(category("/news"), category("/sports")))
        val online = repository.getCategories()
        // From here on the remote throws, so the equal result must come from the cache that the
        // first call filled.
        categories = null

        assertEquals(online, repository.getCategories())
    }
}
