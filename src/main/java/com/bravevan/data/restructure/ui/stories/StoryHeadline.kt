package com.bravevan.data.restructure.ui.stories

/**
 * Room builds it with the no-argument constructor and fills it through the setters.
 */
data class StoryHeadline(
    var basic: String? = null,
    var mobile: String? = null,
    var print: String? = null,
    var tablet: String? = null,
    var web: String? = null,
    var metaTitle: String? = null
)
