/*
 * Picks a story's byline from additional_properties.original, falling back to org, then to an
 * empty string.
 */
package com.bravevan.networkcore.dto

import com.bravevan.networkcore.remote.response.stories.RemoteStoryItemBy

private object StoryDtoToByLine : (RemoteStoryItemBy) -> CharSequence {
    override fun invoke(it: RemoteStoryItemBy) =
        it.additional_properties?.original?.byline
            ?: it.org.orEmpty()
}
