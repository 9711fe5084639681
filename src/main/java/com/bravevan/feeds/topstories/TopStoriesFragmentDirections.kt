/*
 * Builds the navigation actions the top-stories screen can fire. Each private class pairs an
 * action id with a Bundle of its arguments. The keys must match what the destinations read, such
 * as storyIds and position in StoriesDetailsFragment and webviewUrl in WebViewFragmentArgs.
 */
package com.bravevan.feeds.topstories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bravevan.feeds.R

class TopStoriesFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same values compare equal, but the arrays compare by
     * reference.
     */
    private data class ActionGlobalDetailes(
        val storyIds: Array<String>,
        val premiumFlags: Array<String>,
        val position: Int,
        val sectionUrl: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_detailes

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("storyIds", storyIds)
            result.putStringArray("premiumFlags", premiumFlags)
            result.putInt("position", position)
            result.putString("sectionUrl", sectionUrl)
            return result
        }
    }

    private data class ActionGlobalWebview(val webviewUrl: String?) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_webview

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null url is stored as null under the key.
            result.putString("webviewUrl", webviewUrl)
            return result
        }
    }

    companion object {
        fun actionGlobalDetailes(storyIds: Array<String>, premiumFlags: Array<String>, position: Int, sectionUrl: String): NavDirections =
            ActionGlobalDetailes(storyIds, premiumFlags, position, sectionUrl)

        fun actionGlobalWebview(webviewUrl: String?): NavDirections = ActionGlobalWebview(webviewUrl)
    }
}
