/*
 * Copies a PreferencesHelper and an ApiService into an existing BaseActivity. injectMembers pulls
 * one instance from each provider per call and stores store first, then apiHelper. The static
 * inject methods let a caller set a single field with an instance it already holds.
 */
package com.alritia.supervisor.ui.base;

import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.data.api.ApiService;
import com.alritia.supervisor.data.pref.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BaseActivity's store and apiHelper fields after the activity exists.
 */
public final class BaseActivity_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseActivity<T>> {
    private final Provider<PreferencesHelper> storeProvider;
    private final Provider<ApiService> apiHelperProvider;

    public BaseActivity_MembersInjector(Provider<PreferencesHelper> storeProvider, Provider<ApiService> apiHelperProvider) {
        this.storeProvider = storeProvider;
        this.apiHelperProvider = apiHelperProvider;
    }

    /**
     * Only keeps the providers; nothing is fetched from them until injectMembers runs.
     */
    public static <T extends ViewDataBinding> MembersInjector<BaseActivity<T>> create(Provider<PreferencesHelper> storeProvider, Provider<ApiService> apiHelperProvider) {
        return new BaseActivity_MembersInjector<T>(storeProvider, apiHelperProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> baseActivity) {
        // get() is called on every injection, so whether two activities share an instance depends
        // on how the providers are scoped.
        injectStore(baseActivity, this.storeProvider.get());
        injectApiHelper(baseActivity, this.apiHelperProvider.get());
    }

    public static <T extends ViewDataBinding> void injectStore(BaseActivity<T> baseActivity, PreferencesHelper preferencesHelper) {
        baseActivity.store = preferencesHelper;
    }

    public static <T extends ViewDataBinding> void injectApiHelper(BaseActivity<T> baseActivity, ApiService apiService) {
        baseActivity.apiHelper = apiService;
    }
}
