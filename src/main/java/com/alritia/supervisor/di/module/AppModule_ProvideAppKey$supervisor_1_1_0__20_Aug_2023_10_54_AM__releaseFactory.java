/*
 * Supplies a String for injection by calling AppModule's app-key provide method with a Context
 * taken from the context provider. Each get() asks the provider for a Context and computes the
 * value again, so nothing is cached here.
 */
package com.alritia.supervisor.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module, contextProvider.get());
  }

  public static AppModule_ProvideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module, contextProvider);
  }

  /**
   * Forwards to the module and passes the result through checkNotNullFromProvides, so a null key
   * throws rather than reaching whoever injects this String.
   */
  public static String provideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppKey$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(context));
  }
}
