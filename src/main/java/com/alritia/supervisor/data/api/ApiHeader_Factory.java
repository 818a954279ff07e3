/*
 * Supplies ApiHeader to Dagger by wrapping whatever AuthApiHeader its provider yields, and a new
 * ApiHeader is built on every get().
 */
package com.alritia.supervisor.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider) {
    this.authApiHeaderProvider = authApiHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    // The auth header is requested anew on each call, so two ApiHeaders share one AuthApiHeader
    // only if that provider returns the same object.
    return newInstance(authApiHeaderProvider.get());
  }

  public static ApiHeader_Factory create(
      Provider<ApiHeader.AuthApiHeader> authApiHeaderProvider) {
    return new ApiHeader_Factory(authApiHeaderProvider);
  }

  public static ApiHeader newInstance(ApiHeader.AuthApiHeader authApiHeader) {
    return new ApiHeader(authApiHeader);
  }
}
