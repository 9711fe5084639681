/*
 * Backs a web view screen. Link clicks with mailto: or tel: prefixes are handed to Router, and
 * CloseArticleEvent from NotificationsBus becomes a closeArticle signal for the view.
 */
package com.bravevan.myapplication.fragments.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bravevan.core.bus.AdvanceEvent
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.utils.SingleLiveEvent
import com.bravevan.feeds.details.PianoManger
import com.bravevan.myapplication.utils.Router

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewViewModel(private val pianoManger: PianoManger,
                       val router: Router,
                       val notificationsBus: NotificationsBus
                       ) : ViewModel() {

    val showPaywall: SingleLiveEvent<String> = SingleLiveEvent()
    val closeArticle: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Prefix matching is case-sensitive. Any other URL, such as an http link, falls through the
     * when and nothing happens here.
     */
    fun handleWebViewClick(url: String, context: Context){
        when {
            url.startsWith(MAIL_TO) -> router.handleMailTo(url, context)
            url.startsWith(TEL) -> router.handleTel(url, context)
        }

    }

    init {
        // Collects on the IO dispatcher, which is why postValue is used. The subscription is
        // cancelled with viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            notificationsBus.listen { event ->
                if (event is AdvanceEvent.CloseArticleEvent) {
                    closeArticle.postValue(Unit)
                }
            }
        }
    }
    companion object {
        const val MAIL_TO = "mailto:"
        const val TEL = "tel:"
        const val WEBVIEW_URL = "WEBVIEW_URL:"
    }
}
