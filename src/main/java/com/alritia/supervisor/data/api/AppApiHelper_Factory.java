/*
 * Supplies AppApiHelper to Dagger from an ApiHeader provider; newInstance builds one directly from
 * an existing header.
 */
package com.alritia.supervisor.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> mApiHeaderProvider;

  public AppApiHelper_Factory(Provider<ApiHeader> mApiHeaderProvider) {
    this.mApiHeaderProvider = mApiHeaderProvider;
  }

  @Override
  public AppApiHelper get() {
    // The header is resolved here at get() time, not in the constructor, so creating this factory
    // builds no header.
    return newInstance(mApiHeaderProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<ApiHeader> mApiHeaderProvider) {
    return new AppApiHelper_Factory(mApiHeaderProvider);
  }

  public static AppApiHelper newInstance(ApiHeader mApiHeader) {
    return new AppApiHelper(mApiHeader);
  }
}
