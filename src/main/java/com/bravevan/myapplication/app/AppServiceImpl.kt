/*
 * Builds an email chooser for app feedback: a send intent with the feedback address, a fixed
 * subject, and a body that starts with two blank lines before the app version.
 */
package com.bravevan.myapplication.app

import android.content.Intent

import com.bravevan.core.user.AppService

class AppServiceImpl : AppService {

    var feedbackAddress: String? = "feedback@news.example"

    override fun shareIntent(): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/email"
        // EXTRA_EMAIL takes an array, so the one address is wrapped; a null address becomes a null
        // element.
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(feedbackAddress))
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback on news.example")
        sendIntent.putExtra(Intent.EXTRA_TEXT, "\n\nUsing App Version: 4.1.2")
        return Intent.createChooser(sendIntent, "News.example: News App Feedback")
    }
}
