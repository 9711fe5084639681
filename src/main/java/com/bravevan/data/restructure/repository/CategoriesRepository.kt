/*
 * Builds the navigation list from the server's category tree and stores it locally; callers always
 * get the stored rows. A successful fetch flattens sections and their children into positioned
 * rows and replaces the store, and a failed fetch leaves the old rows in place.
 */
package com.bravevan.data.restructure.repository

import com.bravevan.data.restructure.datasource.categories.LocalCategoriesDataSource
import com.bravevan.data.restructure.datasource.categories.RemoteCategoriesDataSource
import com.bravevan.data.restructure.entities.categories.CategoryEntity
import com.bravevan.data.restructure.remote.response.category.RemoteCategory
import com.bravevan.data.restructure.ui.nav.NavItem

class CategoriesRepository(
    private val localCategoriesDataSource: LocalCategoriesDataSource,
    private val remoteCategoriesDataSource: RemoteCategoriesDataSource
) {
    /**
     * The drawer's categories from the server, each section followed by its children; hidden
     * ones are left out. When the server can't be reached the cached list is returned.
     */
    suspend fun getCategories(): List<NavItem> {
        try {
            // Example: sections A (children a1 and hidden a2) and B flatten to A, a1, B, with
            // positions 0, 1, 2 and parent ids null, A's id, null. displayName is used over name
            // when it is set.
            val categories = remoteCategoriesDataSource.getCategories().categories.filter { it.isShown() }
                .flatMap { category ->
                    listOf(category to null) + category.subCategories.filter { it.isShown() }.map { it to category.id }
                }
                .mapIndexed { position, (category, parentId) ->
                    CategoryEntity(category.id, position, category.displayName ?: category.name, category.url, parentId)
                }
            // The delete runs only after the whole list is built, so a fetch or mapping failure
            // never reaches it.
            localCategoriesDataSource.deleteAll()
            localCategoriesDataSource.insert(categories)
        } catch (e: Exception) {
            // offline: the cached categories are shown
        }
        // A stored row with a null name becomes an item with an empty label.
        return localCategoriesDataSource.getCategories().map { NavItem(it.id, it.name.orEmpty(), it.url, it.parentId) }
    }

    /**
     * A missing navigation block or a null enabled value counts as shown, and only an explicit
     * false hides a category.
     */
    private fun RemoteCategory.isShown() = navigation?.enabled != false
}
