/*
 * Builds TutorialViewModel instances for Dagger from eight providers: the Conductor router, the
 * TinyDB store, the Android context, microphone signal processing, SpfEncryptDataInterface, and
 * the device, charger and USB watchers. It matches BluetoothTutorialViewModel_Factory except that
 * it takes no BluetoothConnectionWatcher, so its constructor, create() and newInstance each have
 * eight parameters instead of nine. get() resolves every provider and passes the results through
 * newInstance to the view model constructor.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.ChargerWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.core.UsbWatcher;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.di.SpfEncryptDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialViewModel_Factory implements Factory<TutorialViewModel> {
  /**
   * Providers are kept so that each get() can request instances at that moment; how long those
   * instances live depends on each provider's binding.
   */
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<ChargerWatcher> chargerWatcherProvider;

  private final Provider<UsbWatcher> usbWatcherProvider;

  /**
   * Assigns the providers with no null check, so a null one is only noticed when get() calls it.
   */
  public TutorialViewModel_Factory(Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider, Provider<UsbWatcher> usbWatcherProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.chargerWatcherProvider = chargerWatcherProvider;
    this.usbWatcherProvider = usbWatcherProvider;
  }

  @Override
  public TutorialViewModel get() {
    // Each invocation makes eight provider calls, evaluated left to right, and returns a new view
    // model; three calls would build three view models from twenty-four provider calls.
    return newInstance(routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), microphoneSignalProcessProvider.get(), spfEncryptDataInterfaceProvider.get(), deviceWatcherProvider.get(), chargerWatcherProvider.get(), usbWatcherProvider.get());
  }

  /**
   * Static form of the constructor, taking the same eight providers in the same order.
   */
  public static TutorialViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<ChargerWatcher> chargerWatcherProvider, Provider<UsbWatcher> usbWatcherProvider) {
    return new TutorialViewModel_Factory(routerProvider, tinyDBProvider, contextProvider, microphoneSignalProcessProvider, spfEncryptDataInterfaceProvider, deviceWatcherProvider, chargerWatcherProvider, usbWatcherProvider);
  }

  /**
   * The argument order mirrors the view model constructor; with eight different types, a misplaced
   * argument is a compile error.
   */
  public static TutorialViewModel newInstance(Router router, TinyDB tinyDB, Context context,
      MicrophoneSignalProcessInterface microphoneSignalProcess,
      SpfEncryptDataInterface spfEncryptDataInterface, DeviceWatcher deviceWatcher,
      ChargerWatcher chargerWatcher, UsbWatcher usbWatcher) {
    return new TutorialViewModel(router, tinyDB, context, microphoneSignalProcess, spfEncryptDataInterface, deviceWatcher, chargerWatcher, usbWatcher);
  }
}
