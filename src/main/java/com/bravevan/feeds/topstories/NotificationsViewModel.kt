/*
 * Turns a launch Intent that carries a LINK_URL extra into a navigation event. checkIntent reads
 * the URL and asks NotificationRepository on the IO dispatcher for the article's notification id.
 * The callback broadcasts on NotificationsBus an event to open the native notification when an id
 * comes back, or a web-view event with the URL when none does.
 */
package com.bravevan.feeds.topstories

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.data.restructure.repository.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsViewModel(
    private val notificationRepository: NotificationRepository,
    private val notificationsBus: NotificationsBus
) : ViewModel() {

    private fun fetchArticleNotificationId(articleUrl: String) {
        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            notificationRepository.fetchArticleNotificationId(articleUrl) { id ->
                if (id != null) {
                    notificationsBus.broadcast(AdvanceEvent.OpenNativeNotification(id))
                } else {
                    notificationsBus.broadcast(AdvanceEvent.OpenWebviewNotification(articleUrl))
                }
            }
        }
    }

    /**
     * A null intent, a missing extra, a null value or an empty string leaves the method without
     * doing anything.
     */
    fun checkIntent(intent: Intent?) {
        intent?.let {
            if (intent.hasExtra("LINK_URL")) {
                intent.extras?.getString("LINK_URL")?.let {
                    if (it.isNotEmpty()) {
                        fetchArticleNotificationId(it)
                    }
                }
            }
        }
    }
}
