/*
 * Declares two Koin modules that wire the app's services and screens. Each `single` builds one
 * shared instance the first time it is requested. Each `factory` builds a new instance on every
 * request. Each `get()` is resolved by the parameter's type when the instance is built, not when
 * the module is declared, so declaration order does not matter. Any type requested here must be
 * registered in some loaded module, or resolution fails at runtime.
 */
package com.bravevan.myapplication.di

import com.bravevan.auth.updated.UserServiceImpl
import com.bravevan.core.bus.NotificationsBus
import com.bravevan.core.user.AppService
import com.bravevan.core.user.UserService
import com.bravevan.data.restructure.utils.Urls
import com.bravevan.feeds.details.PianoManger
import com.bravevan.myapplication.app.AppServiceImpl
import com.bravevan.myapplication.fragments.viewmodel.SettingsViewModel
import com.bravevan.myapplication.fragments.viewmodel.SplashViewModel
import com.bravevan.myapplication.fragments.viewmodel.WebViewViewModel
import com.bravevan.myapplication.network.NetworkConnectivityManager
import com.bravevan.myapplication.paywall.piano_impl.Piano
import com.bravevan.myapplication.paywall.piano_impl.PianoImpl
import com.bravevan.myapplication.paywall.piano_impl.PianoMangerImpl
import com.bravevan.myapplication.paywall_2.viewmodels.Auth0ViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.GigyaViewModel
import com.bravevan.myapplication.paywall_2.viewmodels.SubscribeViewModel
import com.bravevan.myapplication.utils.AppUtils
import com.bravevan.myapplication.utils.AppUtilsImpl
import com.bravevan.myapplication.utils.InputSanitizer
import com.bravevan.myapplication.utils.InputSanitizerImpl
import com.bravevan.myapplication.utils.Router
import com.bravevan.myapplication.utils.RouterImpl
import com.bravevan.myapplication.utils.SubscriptionUtils
import com.bravevan.myapplication.utils.UrlsImpl
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // Needs `androidContext` to have been supplied when Koin was started; otherwise this lookup
    // throws.
    single {
        androidContext().resources
    }
    single {
        NotificationsBus()
    }

    single<InputSanitizer> {
        InputSanitizerImpl()
    }

    single<Router> {
        RouterImpl()
    }

    single {
        NetworkConnectivityManager(get())
    }

    single<AppUtils> {
        AppUtilsImpl(context = get())
    }

    single<Piano> {
        PianoImpl(piano = get())
    }

    // The `sanitizer` argument is filled by the `InputSanitizer` single registered above, so every
    // `Urls` user shares that sanitizer.
    single<Urls> { UrlsImpl(context = get(), advertUtils = get(), sanitizer = get()) }

    // Each of the four `get()` calls is matched to `PianoMangerImpl`'s constructor parameters by
    // type.
    factory<PianoManger> { PianoMangerImpl(get(), get(), get(), get()) }

    factory<UserService> {
        UserServiceImpl(configRepo = get(), prefs = get(), pianoRepo = get(), revenuecatRepository = get(), loginManger = get(), command = get())
    }
    factory<AppService> { AppServiceImpl() }
    factory { SubscriptionUtils() }
}

val viewModelModule = module {
    // View models are kept for the lifetime of the owning `ViewModelStoreOwner`.
    viewModel { SplashViewModel(get(), get(), get(), get(), get()) }
    viewModel { WebViewViewModel(get(), get(), get()) }
    viewModel { SubscribeViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { SettingsViewModel(get()) }
    viewModel { Auth0ViewModel(get(), get()) }
    viewModel { GigyaViewModel(get(), get()) }
}
