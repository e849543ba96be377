/*
 * Creates DeviceSettingsController objects for Dagger from four dependencies. get() constructs the
 * controller through newInstance and assigns context and connection watcher through
 * BaseBTController_MembersInjector. It then assigns the device settings view model and tinyDB
 * through the static setters of this controller's own injector. Each get() takes exactly one value
 * from each of the four providers, and create simply stores them for later get() calls.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingsController_Factory implements Factory<DeviceSettingsController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  /**
   * Whether each get() receives a new view model or a shared one depends on how this provider is
   * bound, not on this factory.
   */
  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public DeviceSettingsController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public DeviceSettingsController get() {
    DeviceSettingsController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    // The view model is assigned before tinyDB, the same order injectMembers uses. If any provider
    // throws, the half-wired instance is dropped and never returned.
    DeviceSettingsController_MembersInjector.injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
    DeviceSettingsController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static DeviceSettingsController_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new DeviceSettingsController_Factory(contextProvider, bluetoothConnectionWatcherProvider, deviceSettingsViewModelProvider, tinyDBProvider);
  }

  public static DeviceSettingsController newInstance() {
    return new DeviceSettingsController();
  }
}
