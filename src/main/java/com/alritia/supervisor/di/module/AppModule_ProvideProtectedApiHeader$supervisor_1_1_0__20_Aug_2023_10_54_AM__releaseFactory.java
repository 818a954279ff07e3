/*
 * Builds an ApiHeader.AuthApiHeader from three String dependencies by pulling each from its own
 * provider and passing all three to AppModule's protected-header provide method. get() resolves
 * the app key, package name and version name in that order, then the static method forwards them
 * and rejects a null header.
 */
package com.alritia.supervisor.di.module;

import com.alritia.supervisor.data.api.ApiHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory implements Factory<ApiHeader.AuthApiHeader> {
  private final AppModule module;

  /**
   * All three providers have the type Provider<String>, so the compiler cannot catch a mix-up;
   * only their position in the constructor and create() tells them apart.
   */
  private final Provider<String> app_keyProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<String> versionNameProvider;

  public AppModule_ProvideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(
      AppModule module,
      Provider<String> app_keyProvider,
      Provider<String> packageNameProvider,
      Provider<String> versionNameProvider) {
    this.module = module;
    this.app_keyProvider = app_keyProvider;
    this.packageNameProvider = packageNameProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public ApiHeader.AuthApiHeader get() {
    // Java evaluates arguments left to right, so on each call the app-key provider runs before the
    // package-name provider and the version-name provider.
    return provideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(
        module, app_keyProvider.get(), packageNameProvider.get(), versionNameProvider.get());
  }

  public static AppModule_ProvideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory create(
      AppModule module,
      Provider<String> app_keyProvider,
      Provider<String> packageNameProvider,
      Provider<String> versionNameProvider) {
    return new AppModule_ProvideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__releaseFactory(
        module, app_keyProvider, packageNameProvider, versionNameProvider);
  }

  public static ApiHeader.AuthApiHeader provideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(
      AppModule instance, String app_key, String packageName, String versionName) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideProtectedApiHeader$supervisor_1_1_0__20_Aug_2023_10_54_AM__release(app_key, packageName, versionName));
  }
}
