/*
 * Supplies a CompositeDisposable by calling AppModule's matching provide method, which needs
 * nothing but the module instance.
 */
package com.alritia.supervisor.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AppModule_ProvideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<CompositeDisposable> {
  private final AppModule module;

  public AppModule_ProvideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module is the only state held here, so every call asks the module again; whether each call
   * gets a new CompositeDisposable or a shared one depends on the module's method.
   */
  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(module);
  }

  public static AppModule_ProvideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(AppModule module) {
    return new AppModule_ProvideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(module);
  }

  /**
   * Throws if the module returns null.
   */
  public static CompositeDisposable provideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable$supervisor_1_1_0__20_Aug_2023_10_54_AM__release());
  }
}
