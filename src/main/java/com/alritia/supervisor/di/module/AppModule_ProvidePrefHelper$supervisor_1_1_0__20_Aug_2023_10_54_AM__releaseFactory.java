/*
 * Binds the PreferencesHelper type to whatever AppModule returns when given an
 * AppPreferencesHelper, so code that asks for the interface receives the module's chosen object.
 * get() takes the AppPreferencesHelper from its provider and passes it to the static method, which
 * forwards it to the module and checks the result for null.
 */
package com.alritia.supervisor.di.module;

import com.alritia.supervisor.data.pref.AppPreferencesHelper;
import com.alritia.supervisor.data.pref.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  /**
   * Queried on every get(), and the helper it yields goes straight to the module.
   */
  private final Provider<AppPreferencesHelper> appPreferenceHelperProvider;

  public AppModule_ProvidePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(
      AppModule module, Provider<AppPreferencesHelper> appPreferenceHelperProvider) {
    this.module = module;
    this.appPreferenceHelperProvider = appPreferenceHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module, appPreferenceHelperProvider.get());
  }

  public static AppModule_ProvidePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(
      AppModule module, Provider<AppPreferencesHelper> appPreferenceHelperProvider) {
    return new AppModule_ProvidePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module, appPreferenceHelperProvider);
  }

  /**
   * Throws if the module hands back null.
   */
  public static PreferencesHelper providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(
      AppModule instance, AppPreferencesHelper appPreferenceHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(appPreferenceHelper));
  }
}
