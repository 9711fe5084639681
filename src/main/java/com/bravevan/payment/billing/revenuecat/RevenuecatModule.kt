/*
 * Registers one shared RevenuecatRepository with Koin, so every injection gets the same instance.
 */
package com.bravevan.payment.billing.revenuecat

import org.koin.dsl.module

val revenuecatModule = module {
    single { RevenuecatRepository() }
}
