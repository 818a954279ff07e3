package com.alritia.supervisor

import android.app.Application
import com.alritia.supervisor.di.component.AppComponent
import com.alritia.supervisor.di.component.DaggerAppComponent
import com.androidnetworking.AndroidNetworking
import com.downloader.PRDownloader
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Builds the object graph on create; every activity reaches it as App.appComponent to inject itself.
 */
class App : Application() {

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    companion object {
        lateinit var appComponent: AppComponent
    }

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)
        // The networking library sends every request through the injected client.
        AndroidNetworking.initialize(applicationContext, okHttpClient)
        PRDownloader.initialize(applicationContext)
    }
}
