package com.bravevan.data.restructure.ui.nav

/**
 * A drawer category. A category with a [url] is a web page; a child has the [parentId] of its
 * section.
 */
data class NavItem(
    val id: String,
    val title: String,
    val url: String? = null,
    val parentId: String? = null
)
