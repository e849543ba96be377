/*
 * Injects an existing DeviceSettingsController with context, connection watcher, device settings
 * view model and tinyDB, drawing one value from each provider per injectMembers call. The
 * base-controller pair goes through BaseBTController_MembersInjector, while the two static setters
 * here handle this controller's own fields. DeviceSettingsController_Factory reuses those setters,
 * so both creation paths assign the same four fields in the same order.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.viewmodel.bluetooth.DeviceSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsController_MembersInjector implements MembersInjector<DeviceSettingsController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  /**
   * Stored without a null check; a null provider surfaces as a NullPointerException only once
   * injectMembers calls it.
   */
  private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public DeviceSettingsController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<DeviceSettingsController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new DeviceSettingsController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, deviceSettingsViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsController instance) {
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    // If a provider throws here, the earlier base fields are already set, while the view model and
    // tinyDB stay as they were before the call.
    injectDeviceSettingsViewModel(instance, deviceSettingsViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectDeviceSettingsViewModel(DeviceSettingsController instance,
      DeviceSettingsViewModel deviceSettingsViewModel) {
    // This is a direct field write, so deviceSettingsViewModel must stay non-private for this
    // package.
    instance.deviceSettingsViewModel = deviceSettingsViewModel;
  }

  public static void injectTinyDB(DeviceSettingsController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
