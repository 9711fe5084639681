/*
 * Built from a Context; the class declares no members.
 */
package com.bravevan.myapplication.network

import android.content.Context

class NetworkConnectivityManager(context: Context)
