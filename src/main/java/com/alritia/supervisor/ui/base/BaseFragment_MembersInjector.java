/*
 * Dagger member injector for BaseFragment. It keeps one provider per injected field, and in
 * injectMembers it asks each provider for a value and assigns it to the fragment, store first and
 * then apiHelper. The static inject methods let other injection code set a single field without
 * building an injector.
 */
package com.alritia.supervisor.ui.base;

import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.data.api.ApiService;
import com.alritia.supervisor.data.pref.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseFragment's store and apiHelper fields after the fragment exists.
 */
public final class BaseFragment_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseFragment<T>> {
    private final Provider<PreferencesHelper> storeProvider;
    private final Provider<ApiService> apiHelperProvider;

    public BaseFragment_MembersInjector(Provider<PreferencesHelper> storeProvider, Provider<ApiService> apiHelperProvider) {
        this.storeProvider = storeProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    public static <T extends ViewDataBinding> MembersInjector<BaseFragment<T>> create(Provider<PreferencesHelper> storeProvider, Provider<ApiService> apiHelperProvider) {
        return new BaseFragment_MembersInjector<T>(storeProvider, apiHelperProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> baseFragment) {
        // Each injection calls get() again, so whether fragments share one instance depends on how
        // the provider is scoped.
        injectStore(baseFragment, this.storeProvider.get());
        injectApiHelper(baseFragment, this.apiHelperProvider.get());
    }

    /**
     * Writes the field directly, which works because a Kotlin lateinit var exposes its backing
     * field with the setter's visibility, public here.
     */
    public static <T extends ViewDataBinding> void injectStore(BaseFragment<T> baseFragment, PreferencesHelper preferencesHelper) {
        baseFragment.store = preferencesHelper;
    }

    public static <T extends ViewDataBinding> void injectApiHelper(BaseFragment<T> baseFragment, ApiService apiService) {
        baseFragment.apiHelper = apiService;
    }
}
