/*
 * Declares shareIntent, a single call that implementations answer with an Intent.
 */
package com.bravevan.core.user

import android.content.Intent

interface AppService {
    fun shareIntent(): Intent
}
