/*
 * Builds OnboardingViewModel instances for Dagger from seven providers: the Conductor router, the
 * TinyDB store, the Android context, microphone signal processing, the Bluetooth connection and
 * device watchers, and AudioFocusUtility. Unlike the tutorial factories, it takes no charger, USB
 * or SpfEncryptDataInterface provider, and it is the only one of these factories that takes
 * AudioFocusUtility. The constructor and create() store the providers, and get() resolves all
 * seven and passes them through newInstance to the view model constructor.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.DeviceWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.util.AudioFocusUtility;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Each provider is asked again on every get(), so the scoping of the bound objects, not this
   * class, decides whether instances are shared.
   */
  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<DeviceWatcher> deviceWatcherProvider;

  private final Provider<AudioFocusUtility> audioFocusUtilityProvider;

  /**
   * There are no null checks, so a null provider fails with a NullPointerException only when get()
   * reaches it.
   */
  public OnboardingViewModel_Factory(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.deviceWatcherProvider = deviceWatcherProvider;
    this.audioFocusUtilityProvider = audioFocusUtilityProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Each invocation makes seven provider calls, left to right, so two calls build two separate
    // view models.
    return newInstance(routerProvider.get(), tinyDBProvider.get(), contextProvider.get(), microphoneSignalProcessProvider.get(), bluetoothConnectionWatcherProvider.get(), deviceWatcherProvider.get(), audioFocusUtilityProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static OnboardingViewModel_Factory create(Provider<Router> routerProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<DeviceWatcher> deviceWatcherProvider,
      Provider<AudioFocusUtility> audioFocusUtilityProvider) {
    return new OnboardingViewModel_Factory(routerProvider, tinyDBProvider, contextProvider, microphoneSignalProcessProvider, bluetoothConnectionWatcherProvider, deviceWatcherProvider, audioFocusUtilityProvider);
  }

  /**
   * Every parameter has its own type, so reordering the arguments against the view model
   * constructor fails to compile rather than miswiring.
   */
  public static OnboardingViewModel newInstance(Router router, TinyDB tinyDB, Context context,
      MicrophoneSignalProcessInterface microphoneSignalProcess,
      BluetoothConnectionWatcher bluetoothConnectionWatcher, DeviceWatcher deviceWatcher,
      AudioFocusUtility audioFocusUtility) {
    return new OnboardingViewModel(router, tinyDB, context, microphoneSignalProcess, bluetoothConnectionWatcher, deviceWatcher, audioFocusUtility);
  }
}
