/*
 * Builds BluetoothConnectTutorialController objects for Dagger. get() calls the no-argument
 * constructor through newInstance, then sets the context and connection watcher through the shared
 * BaseBTController_MembersInjector setters, and finally sets tinyDB through this controller's own
 * injector. Each get() asks every stored provider once. The instance is fully wired only after all
 * three assignments. create is the static entry point that just stores the providers.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectTutorialController_Factory implements Factory<BluetoothConnectTutorialController> {
  /**
   * Providers are stored without a check; a null one only fails, with a NullPointerException, when
   * get() reaches it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectTutorialController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothConnectTutorialController get() {
    // newInstance leaves every injected field unset, so a caller that needs a ready controller
    // must go through get().
    BluetoothConnectTutorialController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BluetoothConnectTutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothConnectTutorialController_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectTutorialController_Factory(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  public static BluetoothConnectTutorialController newInstance() {
    return new BluetoothConnectTutorialController();
  }
}
