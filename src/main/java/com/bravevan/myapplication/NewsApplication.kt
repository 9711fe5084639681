/*
 * Starts Koin once per process when the application is created, before any activity or fragment
 * injects. Registering the application as androidContext lets modules such as feedsViewModelModule
 * read resources. All listed modules form one graph, so a dependency a view model needs may be
 * declared in any of them.
 */
package com.bravevan.myapplication

import android.app.Application
import com.bravevan.auth.updated.auth0.di.auth0Module
import com.bravevan.data.restructure.di.databaseModule
import com.bravevan.data.restructure.di.networkModule
import com.bravevan.data.restructure.di.prefsModule
import com.bravevan.data.restructure.di.repositoryModule
import com.bravevan.data.restructure.di.utilsModule
import com.bravevan.feeds.di.feedsViewModelModule
import com.bravevan.myapplication.di.appModule
import com.bravevan.myapplication.di.viewModelModule
import com.bravevan.payment.billing.revenuecat.revenuecatModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class NewsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@NewsApplication)
            modules(
                appModule,
                viewModelModule,
                repositoryModule,
                utilsModule,
                auth0Module,
                networkModule,
                databaseModule,
                prefsModule,
                revenuecatModule,
                feedsViewModelModule
            )
        }
    }
}
