/*
 * Implements AppUtils, taking a Context it does not keep as a property.
 */
package com.bravevan.myapplication.utils

import android.content.Context

class AppUtilsImpl(context: Context) : AppUtils
