/*
 * Dagger factory producing a new DeviceWatcher per get() call, built from the Context its one
 * provider returns.
 */
package com.dortevo.aria.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceWatcher_Factory implements Factory<DeviceWatcher> {
  private final Provider<Context> contextProvider;

  public DeviceWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceWatcher get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceWatcher_Factory create(Provider<Context> contextProvider) {
    return new DeviceWatcher_Factory(contextProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold a Context.
   */
  public static DeviceWatcher newInstance(Context context) {
    return new DeviceWatcher(context);
  }
}
