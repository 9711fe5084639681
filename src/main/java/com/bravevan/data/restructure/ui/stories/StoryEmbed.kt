/*
 * Holds an embed's HTML, type and URL; ArticleWebView prefers the html over the url.
 */
package com.bravevan.data.restructure.ui.stories

import com.bravevan.data.restructure.remote.response.stories.EmbedType

data class StoryEmbed(
    val html: String? = null,
    val type: EmbedType? = null,
    val url: String? = null
)
