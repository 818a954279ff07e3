/*
 * Builds an ApiHeader.AuthApiHeader for Dagger from three string providers: app key, package name
 * and version. Each get() asks every provider again and constructs a new header, so nothing is
 * cached here. newInstance does the same construction from plain values.
 */
package com.alritia.supervisor.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_AuthApiHeader_Factory implements Factory<ApiHeader.AuthApiHeader> {
  private final Provider<String> appKeyProvider;

  private final Provider<String> packageNameProvider;

  private final Provider<String> versionProvider;

  public ApiHeader_AuthApiHeader_Factory(Provider<String> appKeyProvider,
      Provider<String> packageNameProvider, Provider<String> versionProvider) {
    this.appKeyProvider = appKeyProvider;
    this.packageNameProvider = packageNameProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public ApiHeader.AuthApiHeader get() {
    // Values are read in app key, package name, version order, which matches the AuthApiHeader
    // constructor; all three are String, so swapped providers would compile and silently swap the
    // header fields.
    return newInstance(appKeyProvider.get(), packageNameProvider.get(), versionProvider.get());
  }

  public static ApiHeader_AuthApiHeader_Factory create(Provider<String> appKeyProvider,
      Provider<String> packageNameProvider, Provider<String> versionProvider) {
    return new ApiHeader_AuthApiHeader_Factory(appKeyProvider, packageNameProvider, versionProvider);
  }

  public static ApiHeader.AuthApiHeader newInstance(String appKey, String packageName,
      String version) {
    return new ApiHeader.AuthApiHeader(appKey, packageName, version);
  }
}
