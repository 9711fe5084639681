/*
 * Registers Koin bindings that expose utility and ad helpers under their interface types, so
 * consumers can inject them without naming an implementation. The `factory` entries build per
 * request and the `single` entries are shared.
 */
package com.bravevan.data.restructure.di

import com.bravevan.data.restructure.ads.Common
import com.bravevan.data.restructure.ads.google.AdvertUtils
import com.bravevan.data.restructure.ads.google.AdvertUtilsImpl
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2
import com.bravevan.data.restructure.ads.taboola.TaboolaAd
import com.bravevan.data.restructure.analytics.Analytics
import com.bravevan.data.restructure.analytics.error.FirebaseErrorLogs
import com.bravevan.data.restructure.utils.AdsUtils
import com.bravevan.data.restructure.utils.AdsUtilsImpl
import com.bravevan.data.restructure.utils.DeviceConfigurationUtils
import com.bravevan.data.restructure.utils.DeviceConfigurationUtilsImpl
import com.bravevan.data.restructure.utils.NetworkUtils
import com.bravevan.data.restructure.utils.NetworkUtilsImpl
import com.bravevan.data.restructure.utils.ResourceUtils
import com.bravevan.data.restructure.utils.ResourceUtilsImpl
import com.bravevan.data.restructure.utils.ScreenUtils
import org.koin.dsl.module

val utilsModule = module {

    // A `factory` builds a new instance on every injection. Koin resolves each `get()` from the
    // constructor parameter's type, so that type must be defined in a loaded module or resolution
    // fails at runtime.
    factory<NetworkUtils> {
        NetworkUtilsImpl(
            get()
        )
    }
    factory<ResourceUtils> {
        ResourceUtilsImpl(
            get()
        )
    }
    factory<DeviceConfigurationUtils> { DeviceConfigurationUtilsImpl() }

    // A `single` is built once, on first request, and that same instance is returned to every
    // later consumer.
    single<AdvertUtils> { AdvertUtilsImpl(get(), get(), get()) }
    single<ScreenUtils> { ScreenUtils() }
    single<AdsUtils> { AdsUtilsImpl(get()) }
    single<Common> {
        Common(
            get(),
            get(),
            get(),
        )
    }
    single<PubMaticAd2> { PubMaticAd2(get(), get()) }
    single<FirebaseErrorLogs> { FirebaseErrorLogs(get()) }
    single<TaboolaAd> { TaboolaAd(get()) }
    // `getAll()` gathers every loaded definition of the element type that `Analytics` expects into
    // a list, which is empty when none is registered.
    single { Analytics(getAll()) }
}
