/*
 * Builds DeviceSettingsViewModel objects for Dagger from four javax.inject.Provider references: a
 * Conductor Router, a TinyDB, a DeviceWatcher and a BluetoothConnectionWatcher. The constructor or
 * the static create method stores the providers. Each get() call then asks every provider for a
 * value at that moment and hands the four values to newInstance, which runs the view model
 * constructor.
 */
package com.dortevo.aria.viewmodel.bluetooth;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The four final provider references are the only state, so one factory instance can serve any
 * number of get() calls.
 */
public final class DeviceSettingsViewModel_Factory implements Factory<DeviceSettingsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  public DeviceSettingsViewModel_Factory(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in the order router,
   * TinyDB, device watcher, then connection watcher. If one throws, the later ones are not queried
   * and no view model is built. A successful call returns a new view model object each time.
   */
  @Override
  public DeviceSettingsViewModel get() {
    return newInstance(routerProvider.get(), tinyDBProvider.get(), deviceWatcherProvider.get(), bluetoothConnectionWatcherProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static DeviceSettingsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider) {
    return new DeviceSettingsViewModel_Factory(routerProvider, tinyDBProvider, deviceWatcherProvider, bluetoothConnectionWatcherProvider);
  }

  /**
   * Builds the view model straight from concrete values, bypassing the providers, for callers that
   * already hold all four dependencies.
   */
  public static DeviceSettingsViewModel newInstance(Router router, TinyDB tinyDB,
      DeviceWatcher deviceWatcher, BluetoothConnectionWatcher bluetoothConnectionWatcher) {
    return new DeviceSettingsViewModel(router, tinyDB, deviceWatcher, bluetoothConnectionWatcher);
  }
}
