/*
 * Supplies a SchedulerProvider by calling AppModule's matching provide method, which takes no
 * arguments.
 */
package com.alritia.supervisor.di.module;

import com.alritia.supervisor.util.network.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module again, so any sharing of one SchedulerProvider across injections
   * must come from the module's own method, not from this class.
   */
  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module);
  }

  public static AppModule_ProvideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module);
  }

  /**
   * A null from the module throws rather than being injected.
   */
  public static SchedulerProvider provideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider$supervisor_1_1_0__20_Aug_2023_10_54_AM__release());
  }
}
