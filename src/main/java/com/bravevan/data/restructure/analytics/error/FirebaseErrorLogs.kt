/*
 * Declares FirebaseErrorLogs, which is built from a context and declares no members.
 */
package com.bravevan.data.restructure.analytics.error

import android.content.Context

class FirebaseErrorLogs(context: Context)
