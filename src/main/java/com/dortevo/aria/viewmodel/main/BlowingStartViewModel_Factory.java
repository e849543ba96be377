/*
 * Assembles a BlowingStartViewModel from ten providers: context, Conductor router, Firestore
 * factory, TinyDB, the charger, Bluetooth connection, device and USB watchers, a
 * MicrophoneSignalProcessInterface and an AudioFocusUtility. The constructor and create only keep
 * the providers, so none of these objects is obtained until get() is called. Each get() resolves
 * all ten in parameter order and forwards them to newInstance, which constructs a new view model
 * every time. The constructor, create and newInstance share one parameter order, and because every
 * type appears once, a mismatch between them fails to compile instead of swapping dependencies.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.ChargerWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.core.UsbWatcher;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.util.AudioFocusUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlowingStartViewModel_Factory implements Factory<BlowingStartViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  /**
   * The four watcher providers are asked again on every get() call; whether each view model
   * receives its own watcher or a shared one depends on how those providers are scoped.
   */
  private final Provider<ChargerWatcher> chargerWatcherProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<UsbWatcher> usbWatcherProvider;

  /**
   * The field name leaves off the Interface suffix of its type; its value becomes the ninth
   * constructor argument.
   */
  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<AudioFocusUtility> audioFocusUtilityProvider;

  public BlowingStartViewModel_Factory(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider, Provider<ChargerWatcher> chargerWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceWatcher> deviceWatcherProvider, Provider<UsbWatcher> usbWatcherProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.chargerWatcherProvider = chargerWatcherProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.usbWatcherProvider = usbWatcherProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.audioFocusUtilityProvider = audioFocusUtilityProvider;
  }

  @Override
  public BlowingStartViewModel get() {
    // Providers are asked in field order, context first and AudioFocusUtility last; an exception
    // from any of them leaves the later ones unasked and no view model built.
    return newInstance(contextProvider.get(), routerProvider.get(), firestoreFactoryProvider.get(), tinyDBProvider.get(), chargerWatcherProvider.get(), bluetoothConnectionWatcherProvider.get(), deviceWatcherProvider.get(), usbWatcherProvider.get(), microphoneSignalProcessProvider.get(), audioFocusUtilityProvider.get());
  }

  public static BlowingStartViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider, Provider<ChargerWatcher> chargerWatcherProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceWatcher> deviceWatcherProvider, Provider<UsbWatcher> usbWatcherProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    return new BlowingStartViewModel_Factory(contextProvider, routerProvider, firestoreFactoryProvider, tinyDBProvider, chargerWatcherProvider, bluetoothConnectionWatcherProvider, deviceWatcherProvider, usbWatcherProvider, microphoneSignalProcessProvider, audioFocusUtilityProvider);
  }

  /**
   * Lets callers that already hold all ten dependencies build the view model directly, bypassing
   * the providers; each argument goes to the constructor unchanged.
   */
  public static BlowingStartViewModel newInstance(Context context, Router router,
      FirestoreFactory firestoreFactory, TinyDB tinyDB, ChargerWatcher chargerWatcher,
      BluetoothConnectionWatcher bluetoothConnectionWatcher, DeviceWatcher deviceWatcher,
      UsbWatcher usbWatcher, MicrophoneSignalProcessInterface microphoneSignalProcess,
      AudioFocusUtility audioFocusUtility) {
    return new BlowingStartViewModel(context, router, firestoreFactory, tinyDB, chargerWatcher, bluetoothConnectionWatcher, deviceWatcher, usbWatcher, microphoneSignalProcess, audioFocusUtility);
  }
}
