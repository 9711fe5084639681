/*
 * Interface with no members; DeviceConfigurationUtilsImpl implements it and adds none.
 */
package com.bravevan.data.restructure.utils

interface DeviceConfigurationUtils
