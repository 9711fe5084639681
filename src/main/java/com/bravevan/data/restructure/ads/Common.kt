/*
 * Declares Common, an ad class constructed from a context, AdsUtils and DeviceConfigurationUtils.
 */
package com.bravevan.data.restructure.ads

import android.content.Context
import com.bravevan.data.restructure.utils.AdsUtils
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils

class Common(context: Context, adsUtils: AdsUtils, deviceConfigurationUtils: DeviceConfigurationUtils)
