/*
 * Supplies the Context binding by passing the Application obtained from its provider into
 * AppModule's context provide method. get() fetches the Application first, then delegates to the
 * static method, which checks the module's answer for null.
 */
package com.alritia.supervisor.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Read only inside get(), so the Application is resolved when a Context is requested, not when
   * the factory is created.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module, applicationProvider.get());
  }

  public static AppModule_ProvideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_ProvideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module, applicationProvider);
  }

  /**
   * Can be called directly with an Application in hand; a null return from the module throws.
   */
  public static Context provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(application));
  }
}
