/*
 * Completes an existing BluetoothConnectionUnsuccessController by assigning context, connection
 * watcher and tinyDB from the stored providers, one value each per injectMembers call. The first
 * two go through BaseBTController_MembersInjector and only tinyDB goes through the static
 * injectTinyDB here. The matching factory also calls injectTinyDB, so both paths must keep the
 * same field list and order.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectionUnsuccessController_MembersInjector implements MembersInjector<BluetoothConnectionUnsuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionUnsuccessController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothConnectionUnsuccessController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionUnsuccessController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(BluetoothConnectionUnsuccessController instance) {
    // Base fields are set before this controller's own field, matching the factory's get(). A new
    // injected field needs a line both here and there.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(BluetoothConnectionUnsuccessController instance, TinyDB tinyDB) {
    // This is a plain field write, so tinyDB must remain non-private.
    instance.tinyDB = tinyDB;
  }
}
