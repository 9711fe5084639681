/*
 * Implements AdvertUtils and adds no members. Its context and utilities are constructor parameters
 * only, not stored.
 */
package com.bravevan.data.restructure.ads.google

import android.content.Context
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.bravevan.data.restructure.utils.ResourceUtils

class AdvertUtilsImpl(
    context: Context,
    resourceUtils: ResourceUtils,
    deviceConfigurationUtils: DeviceConfigurationUtils
) : AdvertUtils
