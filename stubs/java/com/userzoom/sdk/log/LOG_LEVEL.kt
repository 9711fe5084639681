// Stand-in for the UserZoom SDK (not served).
package com.userzoom.sdk.log

enum class LOG_LEVEL {
    VERBOSE,
}
