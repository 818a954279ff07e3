/*
 * Supplies an OkHttpClient by handing a Context from its provider to AppModule's client provide
 * method. Each get() fetches the Context and calls the module again, since this class caches
 * nothing, and the static helper refuses a null client.
 */
package com.alritia.supervisor.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  /**
   * Resolved only inside get(), never in the constructor, so building the factory does not trigger
   * creation of a Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module, contextProvider.get());
  }

  public static AppModule_ProvideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module, contextProvider);
  }

  /**
   * Follows the same path as get(), but the caller supplies the Context.
   */
  public static OkHttpClient provideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(context));
  }
}
