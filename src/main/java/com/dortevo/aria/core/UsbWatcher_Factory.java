/*
 * Dagger factory that constructs one new UsbWatcher each time get() runs, passing the Context from
 * its provider.
 */
package com.dortevo.aria.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsbWatcher_Factory implements Factory<UsbWatcher> {
  private final Provider<Context> contextProvider;

  public UsbWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbWatcher get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it; no UsbWatcher exists until get() runs.
   */
  public static UsbWatcher_Factory create(Provider<Context> contextProvider) {
    return new UsbWatcher_Factory(contextProvider);
  }

  public static UsbWatcher newInstance(Context context) {
    return new UsbWatcher(context);
  }
}
