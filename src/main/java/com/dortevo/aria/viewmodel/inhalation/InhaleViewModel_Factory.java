/*
 * Supplies InhaleViewModel instances through Dagger's Factory interface from eight providers:
 * Firestore factory, Bluetooth connection watcher, router, TinyDB, context, microphone signal
 * processing interface, device watcher and audio focus utility. The constructor and create store
 * them, get resolves each one once per call in exactly that order, and newInstance passes the
 * eight values positionally to the InhaleViewModel constructor. No state exists beyond these final
 * provider fields, so each get call builds a distinct view model, while sharing of the
 * dependencies is left to the providers' bindings.
 */
package com.dortevo.aria.viewmodel.inhalation;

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

public final class InhaleViewModel_Factory implements Factory<InhaleViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the MicrophoneSignalProcessInterface value passed sixth to the view model
   * constructor.
   */
  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<AudioFocusUtility> audioFocusUtilityProvider;

  public InhaleViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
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
  public InhaleViewModel get() {
    // Java evaluates these eight calls left to right; if one throws, the providers after it are
    // not queried and no InhaleViewModel is created.
    return newInstance(firestoreFactoryProvider.get(), bluetoothConnectionWatcherProvider.get(), routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), microphoneSignalProcessProvider.get(), deviceWatcherProvider.get(), audioFocusUtilityProvider.get());
  }

  /**
   * Returns a new factory each time with no caching, so two create calls give two independent
   * factories over the same providers.
   */
  public static InhaleViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    return new InhaleViewModel_Factory(firestoreFactoryProvider, bluetoothConnectionWatcherProvider, routerProvider, tinyDBProvider, contextProvider, microphoneSignalProcessProvider, deviceWatcherProvider, audioFocusUtilityProvider);
  }

  /**
   * Static entry point for code that already holds all eight dependencies and wants an
   * InhaleViewModel without going through providers.
   */
  public static InhaleViewModel newInstance(FirestoreFactory firestoreFactory,
      BluetoothConnectionWatcher bluetoothConnectionWatcher, Router router, TinyDB tinyDB,
      Context context, MicrophoneSignalProcessInterface microphoneSignalProcess,
      DeviceWatcher deviceWatcher, AudioFocusUtility audioFocusUtility) {
    return new InhaleViewModel(firestoreFactory, bluetoothConnectionWatcher, router, tinyDB, context, microphoneSignalProcess, deviceWatcher, audioFocusUtility);
  }
}
