/*
 * Fills the injected fields of an already constructed BluetoothConnectTutorialController.
 * injectMembers pulls one value from each stored provider and assigns them in the same order the
 * matching factory uses: base-controller context, then connection watcher, then tinyDB. The
 * factory also calls the static injectTinyDB directly, so both paths share one setter.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectTutorialController_MembersInjector implements MembersInjector<BluetoothConnectTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectTutorialController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothConnectTutorialController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectTutorialController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(BluetoothConnectTutorialController instance) {
    // Base fields go first, through the shared injector, before this controller's own field. A
    // field added to the controller needs a line here and a line in the factory.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(BluetoothConnectTutorialController instance, TinyDB tinyDB) {
    // This is a direct field write, so tinyDB must stay visible within this package.
    instance.tinyDB = tinyDB;
  }
}
