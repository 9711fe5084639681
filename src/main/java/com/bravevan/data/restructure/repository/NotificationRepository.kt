/*
 * Pulls a story id out of a notification link with Android's Uri parser and passes it to a
 * callback before returning.
 */
package com.bravevan.data.restructure.repository

import android.net.Uri

class NotificationRepository {

    /**
     * A notification's article link names the story in its "id" query parameter
     * (".../story?id=abc"); [callback] gets that id, or null for any other link.
     */
    fun fetchArticleNotificationId(articleUrl: String, callback: (id: String?) -> Unit) {
        // A blank id becomes null too, so a link ending in "?id=" gives null.
        callback(Uri.parse(articleUrl).getQueryParameter("id")?.takeIf { it.isNotBlank() })
    }
}
