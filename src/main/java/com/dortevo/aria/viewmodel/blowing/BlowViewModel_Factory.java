/*
 * Dagger factory for BlowViewModel, which depends on eight collaborators: a FirestoreFactory, a
 * BluetoothConnectionWatcher, a Conductor Router, a TinyDB, a Context, a
 * MicrophoneSignalProcessInterface, a DeviceWatcher and an AudioFocusUtility. The constructor only
 * stores the eight providers, and nothing is resolved until get() runs. get() then reads every
 * provider once, in the order the fields are declared, and hands the results to newInstance. That
 * order must stay aligned with the BlowViewModel constructor parameters when a dependency is added
 * or removed.
 */
package com.dortevo.aria.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.util.AudioFocusUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlowViewModel_Factory implements Factory<BlowViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<AudioFocusUtility> audioFocusUtilityProvider;

  public BlowViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.audioFocusUtilityProvider = audioFocusUtilityProvider;
  }

  @Override
  public BlowViewModel get() {
    // Each call resolves all eight providers again and constructs a new BlowViewModel. Whether the
    // dependencies inside it are shared between calls depends on how each one is bound.
    return newInstance(firestoreFactoryProvider.get(), bluetoothConnectionWatcherProvider.get(), routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), microphoneSignalProcessProvider.get(), deviceWatcherProvider.get(), audioFocusUtilityProvider.get());
  }

  /**
   * A static equivalent of the constructor; it only wraps the providers and resolves none of them.
   */
  public static BlowViewModel_Factory create(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    return new BlowViewModel_Factory(firestoreFactoryProvider, bluetoothConnectionWatcherProvider, routerProvider, tinyDBProvider, contextProvider, microphoneSignalProcessProvider, deviceWatcherProvider, audioFocusUtilityProvider);
  }

  /**
   * The parameter is named applicationContext, but newInstance passes whatever Context it receives
   * straight to BlowViewModel without checking it.
   */
  public static BlowViewModel newInstance(FirestoreFactory firestoreFactory,
      BluetoothConnectionWatcher bluetoothConnectionWatcher, Router router, TinyDB tinyDB,
      Context applicationContext, MicrophoneSignalProcessInterface microphoneSignalProcess,
      DeviceWatcher deviceWatcher, AudioFocusUtility audioFocusUtility) {
    return new BlowViewModel(firestoreFactory, bluetoothConnectionWatcher, router, tinyDB, applicationContext, microphoneSignalProcess, deviceWatcher, audioFocusUtility);
  }
}
