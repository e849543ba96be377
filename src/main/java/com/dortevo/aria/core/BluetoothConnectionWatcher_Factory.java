/*
 * Dagger factory that builds a new BluetoothConnectionWatcher on every get(), pulling a Context
 * and a TinyDB from the two providers it was created with.
 */
package com.dortevo.aria.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionWatcher_Factory implements Factory<BluetoothConnectionWatcher> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionWatcher_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothConnectionWatcher get() {
    // Providers are resolved at each call, context before tinyDB, so their scoping decides whether
    // the watchers share instances.
    return newInstance(contextProvider.get(), tinyDBProvider.get());
  }

  public static BluetoothConnectionWatcher_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionWatcher_Factory(contextProvider, tinyDBProvider);
  }

  /**
   * Direct constructor path that uses no providers.
   */
  public static BluetoothConnectionWatcher newInstance(Context context, TinyDB tinyDB) {
    return new BluetoothConnectionWatcher(context, tinyDB);
  }
}
