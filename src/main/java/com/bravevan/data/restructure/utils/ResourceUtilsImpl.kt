/*
 * Implements ResourceUtils; it takes Resources at construction and declares no members.
 */
package com.bravevan.data.restructure.utils

import android.content.res.Resources

class ResourceUtilsImpl(resources: Resources) : ResourceUtils
