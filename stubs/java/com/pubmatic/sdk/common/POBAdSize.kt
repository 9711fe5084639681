// Stand-in for PubMatic OpenWrap (not served): an ad size in dp.
package com.pubmatic.sdk.common

class POBAdSize(val adWidth: Int, val adHeight: Int)
