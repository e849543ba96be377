/*
 * Builds BluetoothConnectionUnsuccessController objects for Dagger. get() constructs one with
 * newInstance, sets the context and connection watcher through the static setters of
 * BaseBTController_MembersInjector, then sets tinyDB through this controller's own injector. One
 * value is taken from each provider per get() call. All three assignments run before the instance
 * is returned, so callers never see it half wired.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionUnsuccessController_Factory implements Factory<BluetoothConnectionUnsuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionUnsuccessController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothConnectionUnsuccessController get() {
    BluetoothConnectionUnsuccessController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    // The watcher is set through the shared base-controller setter, the same one the tutorial and
    // device settings factories use.
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BluetoothConnectionUnsuccessController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothConnectionUnsuccessController_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionUnsuccessController_Factory(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  /**
   * Only runs the no-argument constructor; every injected field is still unset on return.
   */
  public static BluetoothConnectionUnsuccessController newInstance() {
    return new BluetoothConnectionUnsuccessController();
  }
}
