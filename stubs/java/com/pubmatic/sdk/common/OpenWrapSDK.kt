// Stand-in for PubMatic OpenWrap (not served): keeps the app-wide settings the app passes in.
package com.pubmatic.sdk.common

import com.pubmatic.sdk.common.models.POBApplicationInfo

object OpenWrapSDK {
    private var applicationInfo: POBApplicationInfo? = null
    private var ccpa: String? = null

    @JvmStatic
    fun setApplicationInfo(info: POBApplicationInfo) {
        applicationInfo = info
    }

    @JvmStatic
    fun setCCPA(value: String) {
        ccpa = value
    }
}
