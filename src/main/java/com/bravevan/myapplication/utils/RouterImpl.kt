/*
 * Each method parses the url into a Uri and starts one activity with it through the given Context.
 */
package com.bravevan.myapplication.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands mailto: links to the mail app and tel: links to the phone app.
 */
class RouterImpl : Router {
    /**
     * If no app can handle the intent, startActivity throws ActivityNotFoundException.
     */
    override fun handleMailTo(url: String, context: Context) =
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))

    /**
     * DIAL fills in the number without placing the call.
     */
    override fun handleTel(url: String, context: Context) =
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
}
