/*
 * init does nothing, so isSubscribed answers false whether or not init was called first.
 */
package com.bravevan.payment.billing.revenuecat

import android.app.Application

/**
 * Stand-in for the store subscription (RevenueCat): no store can be reached here, so every
 * reader is unpaid.
 */
class RevenuecatRepository {

    fun init(application: Application) = Unit

    fun isSubscribed(): Boolean = false
}
