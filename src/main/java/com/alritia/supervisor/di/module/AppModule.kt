/*
 * Supplies the app-wide Dagger bindings: the Application as Context, interface-to-implementation
 * bindings for preferences and the API, the auth API header and a cached OkHttpClient. The header
 * is built from three qualified Strings. The package name and version are fixed literals, while
 * the app key is computed from the Context by CertSHA1. Singleton providers run once per
 * component. The disposable and scheduler providers are unscoped and give a new object at each
 * injection.
 */
package com.alritia.supervisor.di.module

import android.app.Application
import android.content.Context
import androidx.core.content.ContextCompat
import com.alritia.supervisor.data.api.ApiHeader
import com.alritia.supervisor.data.api.ApiService
import com.alritia.supervisor.data.api.AppApiHelper
import com.alritia.supervisor.data.pref.AppPreferencesHelper
import com.alritia.supervisor.data.pref.PreferencesHelper
import com.alritia.supervisor.di.AppKey
import com.alritia.supervisor.di.PackageName
import com.alritia.supervisor.di.PreferenceInfo
import com.alritia.supervisor.di.VersionName
import com.alritia.supervisor.util.AppConstants
import com.alritia.supervisor.util.CertSHA1
import com.alritia.supervisor.util.network.SchedulerProvider
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class AppModule {

    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context {
        return application
    }

    @Provides
    @AppKey
    internal fun provideAppKey(context: Context): String {
        return CertSHA1.getCertificateSHA1(context.applicationContext)
    }

    @Provides
    @Singleton
    internal fun providePrefHelper(appPreferenceHelper: AppPreferencesHelper): PreferencesHelper = appPreferenceHelper

    @Provides
    @Singleton
    internal fun provideProtectedApiHeader(
            @AppKey app_key: String,
            @PackageName packageName: String,
            @VersionName versionName: String
    ): ApiHeader.AuthApiHeader {
        return ApiHeader.AuthApiHeader(app_key, packageName, versionName)
    }

    @Provides
    @Singleton
    internal fun provideApiHelper(appApiHelper: AppApiHelper): ApiService = appApiHelper


    @Provides
    @Singleton
    internal fun provideOkHttpClient(context: Context): OkHttpClient {
        // The HTTP cache sits in the code cache directory and is capped at 5 * 1024 * 1024 =
        // 5,242,880 bytes.
        val cacheDir = ContextCompat.getCodeCacheDir(context)
        val cacheSize = 5 * 1024 * 1024
        val cache = Cache(cacheDir, cacheSize.toLong())

        val httpBuilder = OkHttpClient().newBuilder()
        httpBuilder.cache(cache)

        // All three AppConstants timeout values are read as seconds.
        httpBuilder.connectTimeout(AppConstants.TIMEOUT_CONNECTION, TimeUnit.SECONDS)
        httpBuilder.readTimeout(AppConstants.TIMEOUT_READ, TimeUnit.SECONDS)
        httpBuilder.writeTimeout(AppConstants.TIMEOUT_WRITE, TimeUnit.SECONDS)
        return httpBuilder.build()
    }

    @Provides
    internal fun provideCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    internal fun provideSchedulerProvider(): SchedulerProvider {
        return SchedulerProvider()
    }

    @Provides
    @PackageName
    internal fun providePackageName(): String {
        return "com.alritia.supervisor"
    }

    @Provides
    @PreferenceInfo
    internal fun providePrefFileName(): String {
        return "dmps_pref"
    }

    @Provides
    @VersionName
    internal fun provideVersionName(): String {
        // Literal value sent in the auth header. It must be edited by hand when the version
        // changes.
        return "1.1.0"
    }
}
