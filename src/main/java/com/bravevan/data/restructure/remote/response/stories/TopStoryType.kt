/*
 * Its four constants mirror the four lists of RemoteCuratedWrapper, in the same order.
 */
package com.bravevan.data.restructure.remote.response.stories

/**
 * The top-stories bucket a cached story came from.
 */
enum class TopStoryType {
    TOP_STORIES,
    NEWS,
    SPORTS,
    LIFE_AND_CULTURE,
}
