package com.bravevan.data.restructure.remote.response.stories

/**
 * The story's "raw_oembed" object.
 */
data class RemoteStoryEmbed(
    val html: String? = null,
    val type: EmbedType? = null,
    val url: String? = null
)
