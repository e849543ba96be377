/*
 * Sets the four dependency fields of a DeviceChooserController that already exists, for objects
 * that Dagger did not construct itself. injectMembers() pulls one value from each provider and
 * hands it to the matching static inject method, which writes the field directly. The factory in
 * the same package reuses those static methods after calling the constructor. Because the fields
 * are assigned directly, they must be visible within this package rather than private.
 */
package com.dortevo.aria.ui.bluetooth.devicechooser;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceChooserController_MembersInjector implements MembersInjector<DeviceChooserController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public DeviceChooserController_MembersInjector(
      Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers().
   */
  public static MembersInjector<DeviceChooserController> create(
      Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new DeviceChooserController_MembersInjector(contextProvider, tinyDBProvider, bluetoothConnectionWatcherProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(DeviceChooserController instance) {
    // Each injectMembers() call fetches values from the providers again, so injecting the same
    // instance twice can replace the references it held before.
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  /**
   * The static setters store the value as given, with no null check, so a null from a provider
   * ends up in the field.
   */
  public static void injectContext(DeviceChooserController instance, Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(DeviceChooserController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectBluetoothConnectionWatcher(DeviceChooserController instance,
      BluetoothConnectionWatcher bluetoothConnectionWatcher) {
    instance.bluetoothConnectionWatcher = bluetoothConnectionWatcher;
  }

  public static void injectFirestoreFactory(DeviceChooserController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
