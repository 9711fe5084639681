/*
 * Builds the ad unit id for a page type and a section address.
 */
package com.bravevan.data.restructure.utils

import com.bravevan.data.restructure.analytics.PageType

interface AdsUtils {
    fun adUnitId(pageType: PageType, sectionUrl: String): String
}
