/*
 * AdsUtils receives one of these constants to choose a banner's ad unit.
 */
package com.bravevan.data.restructure.analytics

/**
 * The kind of page an ad is shown on.
 */
enum class PageType {
    APP_HOME,
    APP_INDEX,
    APP_ARTICLE,
}
