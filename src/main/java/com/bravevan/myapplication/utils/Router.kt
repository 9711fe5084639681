/*
 * Contract for handing mailto: and tel: urls to other apps through a Context.
 */
package com.bravevan.myapplication.utils

import android.content.Context

interface Router {
    fun handleMailTo(url: String, context: Context)
    fun handleTel(url: String, context: Context)
}
