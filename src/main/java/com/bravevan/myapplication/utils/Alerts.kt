/*
 * Shows a dialog with a title, a message and an OK button. Both texts are string resource ids, and
 * OK only closes the dialog.
 */
package com.bravevan.myapplication.utils

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

fun showAlert(activity: Activity, @StringRes message: Int, @StringRes title: Int) {
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
