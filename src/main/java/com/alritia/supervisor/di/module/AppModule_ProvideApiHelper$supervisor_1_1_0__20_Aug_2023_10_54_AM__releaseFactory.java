/*
 * Supplies ApiService instances for injection by calling AppModule's API-helper provide method
 * with an AppApiHelper taken from its provider. get() first pulls the helper, then passes it with
 * the module to the static method, which forwards the call and rejects a null result.
 */
package com.alritia.supervisor.di.module;

import com.alritia.supervisor.data.api.ApiService;
import com.alritia.supervisor.data.api.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<ApiService> {
  private final AppModule module;

  /**
   * Consulted on every get(), and nothing in this class caches either the helper or the resulting
   * ApiService.
   */
  private final Provider<AppApiHelper> appApiHelperProvider;

  public AppModule_ProvideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(
      AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiService get() {
    return provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module, appApiHelperProvider.get());
  }

  public static AppModule_ProvideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(
      AppModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new AppModule_ProvideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module, appApiHelperProvider);
  }

  /**
   * Static, so code that already holds an AppModule and a helper can run the provide logic without
   * building a factory; a null from the module throws instead of being injected.
   */
  public static ApiService provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance, AppApiHelper appApiHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiHelper$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(appApiHelper));
  }
}
