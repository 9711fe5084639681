// Stand-in for PubMatic OpenWrap (not served): the app's store listing.
package com.pubmatic.sdk.common.models

import java.net.URL

class POBApplicationInfo {
    var storeURL: URL? = null
}
