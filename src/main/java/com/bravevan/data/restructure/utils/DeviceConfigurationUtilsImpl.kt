/*
 * Implements DeviceConfigurationUtils with an empty body and no constructor parameters.
 */
package com.bravevan.data.restructure.utils

class DeviceConfigurationUtilsImpl : DeviceConfigurationUtils
