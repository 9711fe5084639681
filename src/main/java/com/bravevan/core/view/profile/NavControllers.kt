/*
 * Walks baseContext links from any context to its Activity, then finds the nav_host_fragment
 * controller there.
 */
package com.bravevan.core.view.profile

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.bravevan.core.R

/**
 * The navigation controller of the activity this context belongs to (a dialog's context wraps
 * its activity).
 */
fun Context.createNavController(): NavController {
    var context = this
    // A context that is neither an Activity nor a ContextWrapper throws ClassCastException here.
    while (context !is Activity) context = (context as ContextWrapper).baseContext
    return Navigation.findNavController(context, R.id.nav_host_fragment)
}
