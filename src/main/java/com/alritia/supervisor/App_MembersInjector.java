/*
 * Assigns an OkHttpClient and a DispatchingAndroidInjector to an App instance. injectMembers takes
 * one value from each provider held since construction and hands it to the matching static helper,
 * which writes the App field directly; the helpers can also be called on their own.
 */
package com.alritia.supervisor;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class App_MembersInjector implements MembersInjector<App> {
    private final Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Parameter order is client provider first, injector provider second, the same order create
     * takes.
     */
    public App_MembersInjector(Provider<OkHttpClient> okHttpClientProvider, Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<App> create(Provider<OkHttpClient> okHttpClientProvider, Provider<DispatchingAndroidInjector<Object>> activityDispatchingAndroidInjectorProvider) {
        return new App_MembersInjector(okHttpClientProvider, activityDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(App app) {
        // Both providers are queried again on every injectMembers call, the client before the
        // injector.
        injectOkHttpClient(app, this.okHttpClientProvider.get());
        injectActivityDispatchingAndroidInjector(app, this.activityDispatchingAndroidInjectorProvider.get());
    }

    public static void injectOkHttpClient(App app, OkHttpClient okHttpClient) {
        app.okHttpClient = okHttpClient;
    }

    public static void injectActivityDispatchingAndroidInjector(App app, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        app.activityDispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}
