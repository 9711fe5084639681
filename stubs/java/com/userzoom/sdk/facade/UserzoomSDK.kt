// Stand-in for the UserZoom survey SDK (not served): there is no survey service here, so no
// survey is ever shown.
package com.userzoom.sdk.facade

import android.app.Activity
import com.userzoom.sdk.log.LOG_LEVEL

object UserzoomSDK {
    fun setDebugLevel(level: LOG_LEVEL) = Unit

    fun clearExpirationData() = Unit

    fun init(activity: Activity, tag: String) = Unit
}
