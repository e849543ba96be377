/*
 * Dagger factory for IssuesViewModel, which takes a Router, a TinyDB, a Context and four watchers:
 * device, Bluetooth connection, charger and USB. Construction stores the seven providers without
 * resolving them. get() reads each provider once, in the order the fields are declared, and passes
 * the values to newInstance. newInstance calls the IssuesViewModel constructor with the same
 * ordering, so a change to that constructor's parameters must be mirrored here, in the fields,
 * get(), create and newInstance.
 */
package com.dortevo.aria.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.ChargerWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.core.UsbWatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IssuesViewModel_Factory implements Factory<IssuesViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<ChargerWatcher> chargerWatcherProvider;

  private final Provider<UsbWatcher> usbWatcherProvider;

  public IssuesViewModel_Factory(Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider, Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider, Provider<UsbWatcher> usbWatcherProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.chargerWatcherProvider = chargerWatcherProvider;
    this.usbWatcherProvider = usbWatcherProvider;
  }

  @Override
  public IssuesViewModel get() {
    // Every call fetches all seven dependencies again and builds a new IssuesViewModel. Whether
    // the watchers are shared between view models depends on their bindings, not on this factory.
    return newInstance(routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), deviceWatcherProvider.get(), bluetoothConnectionWatcherProvider.get(), chargerWatcherProvider.get(), usbWatcherProvider.get());
  }

  /**
   * A static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static IssuesViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider, Provider<UsbWatcher> usbWatcherProvider) {
    return new IssuesViewModel_Factory(routerProvider, tinyDBProvider, contextProvider, deviceWatcherProvider, bluetoothConnectionWatcherProvider, chargerWatcherProvider, usbWatcherProvider);
  }

  /**
   * Direct construction from already resolved dependencies, for callers that hold them without
   * going through providers.
   */
  public static IssuesViewModel newInstance(Router router, TinyDB tinyDB, Context context,
      DeviceWatcher deviceWatcher, BluetoothConnectionWatcher bluetoothConnectionWatcher,
      ChargerWatcher chargerWatcher, UsbWatcher usbWatcher) {
    return new IssuesViewModel(router, tinyDB, context, deviceWatcher, bluetoothConnectionWatcher, chargerWatcher, usbWatcher);
  }
}
