/*
 * Builds BluetoothTutorialViewModel instances for Dagger from nine injected providers: the
 * Conductor router, the TinyDB store, the Android context, microphone signal processing,
 * SpfEncryptDataInterface, and the Bluetooth connection, device, charger and USB watchers. The
 * constructor and create() only store the providers, so nothing is resolved until get() runs. Each
 * get() call resolves all nine providers and passes the results to newInstance, which calls the
 * view model constructor in the same parameter order. Callers that already hold the dependencies
 * can call newInstance directly and skip the providers.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.ChargerWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.core.UsbWatcher;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.di.SpfEncryptDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothTutorialViewModel_Factory implements Factory<BluetoothTutorialViewModel> {
  /**
   * Providers are held instead of values so that each get() asks them again; whether they return
   * shared or new objects depends on how each one is bound, not on this class.
   */
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<ChargerWatcher> chargerWatcherProvider;

  private final Provider<UsbWatcher> usbWatcherProvider;

  /**
   * Stores the providers without null checks, so a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public BluetoothTutorialViewModel_Factory(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider, Provider<UsbWatcher> usbWatcherProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.chargerWatcherProvider = chargerWatcherProvider;
    this.usbWatcherProvider = usbWatcherProvider;
  }

  @Override
  public BluetoothTutorialViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in this order
    // every time; two get() calls mean two separate view models and eighteen provider calls.
    return newInstance(routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), microphoneSignalProcessProvider.get(), spfEncryptDataInterfaceProvider.get(), bluetoothConnectionWatcherProvider.get(), deviceWatcherProvider.get(), chargerWatcherProvider.get(), usbWatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order.
   */
  public static BluetoothTutorialViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider, Provider<UsbWatcher> usbWatcherProvider) {
    return new BluetoothTutorialViewModel_Factory(routerProvider, tinyDBProvider, contextProvider, microphoneSignalProcessProvider, spfEncryptDataInterfaceProvider, bluetoothConnectionWatcherProvider, deviceWatcherProvider, chargerWatcherProvider, usbWatcherProvider);
  }

  /**
   * The parameter order mirrors the view model constructor; because all nine types differ,
   * swapping two arguments fails to compile instead of miswiring.
   */
  public static BluetoothTutorialViewModel newInstance(Router router, TinyDB tinyDB,
      Context context, MicrophoneSignalProcessInterface microphoneSignalProcess,
      SpfEncryptDataInterface spfEncryptDataInterface,
      BluetoothConnectionWatcher bluetoothConnectionWatcher, DeviceWatcher deviceWatcher,
      ChargerWatcher chargerWatcher, UsbWatcher usbWatcher) {
    return new BluetoothTutorialViewModel(router, tinyDB, context, microphoneSignalProcess, spfEncryptDataInterface, bluetoothConnectionWatcher, deviceWatcher, chargerWatcher, usbWatcher);
  }
}
