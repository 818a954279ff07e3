/*
 * Supplies a String binding by calling AppModule's pref-file-name provide method, which takes no
 * arguments, so the module reference is the only field.
 */
package com.alritia.supervisor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached, so every get() calls into the module again.
   */
  @Override
  public String get() {
    return providePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module);
  }

  public static AppModule_ProvidePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(AppModule module) {
    return new AppModule_ProvidePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module);
  }

  /**
   * Rejects a null result from the module with an exception, so consumers of this binding always
   * receive a non-null String.
   */
  public static String providePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefFileName$supervisor_1_1_0__20_Aug_2023_10_54_AM__release());
  }
}
