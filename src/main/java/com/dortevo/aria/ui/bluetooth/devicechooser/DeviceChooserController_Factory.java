/*
 * Builds DeviceChooserController objects for Dagger: get() calls the no-argument constructor, then
 * fills the context, TinyDB, Bluetooth connection watcher and Firestore factory fields through the
 * static setters of DeviceChooserController_MembersInjector. Each get() asks every provider again,
 * so whether controllers share these objects depends on how the providers are scoped. create() and
 * newInstance() are static entry points that build the factory, or a bare controller, without
 * going through the injector.
 */
package com.dortevo.aria.ui.bluetooth.devicechooser;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceChooserController_Factory implements Factory<DeviceChooserController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public DeviceChooserController_Factory(
      Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public DeviceChooserController get() {
    // The controller is constructed first because its constructor takes no arguments; its
    // dependency fields are only filled by the four calls below.
    DeviceChooserController instance = newInstance();
    DeviceChooserController_MembersInjector.injectContext(instance, contextProvider.get());
    DeviceChooserController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    DeviceChooserController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    DeviceChooserController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  public static DeviceChooserController_Factory create(
      Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new DeviceChooserController_Factory(contextProvider, tinyDBProvider, bluetoothConnectionWatcherProvider, firestoreFactoryProvider);
  }

  /**
   * Returns a controller with none of its dependencies set by this code, so a caller must inject
   * the fields before using it.
   */
  public static DeviceChooserController newInstance() {
    return new DeviceChooserController();
  }
}
