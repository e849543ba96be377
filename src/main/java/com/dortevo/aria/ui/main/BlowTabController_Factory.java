/*
 * Builds fully populated BlowTabController objects on demand. Each get() constructs a new
 * controller through newInstance and then writes six fields, pulling each value from the provider
 * stored at construction. The first two go through BaseBTController_MembersInjector and the other
 * four through BlowTabController_MembersInjector. The sequence mirrors
 * BlowTabController_MembersInjector.injectMembers, so a field added to one path has to be added to
 * the other to keep both assigning the same fields.
 */
package com.dortevo.aria.ui.main;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.viewmodel.main.BlowingStartViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlowTabController_Factory implements Factory<BlowTabController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BlowingStartViewModel> blowingStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public BlowTabController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BlowingStartViewModel> blowingStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.blowingStartViewModelProvider = blowingStartViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  /**
   * Every call yields a distinct controller, and nothing is cached here. The Context and
   * BluetoothConnectionWatcher are set before the four BlowTabController_MembersInjector fields.
   * If any provider's get() throws, the half-filled controller is dropped and never returned.
   */
  @Override
  public BlowTabController get() {
    BlowTabController instance = newInstance();
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BlowTabController_MembersInjector.injectBlowingStartViewModel(instance, blowingStartViewModelProvider.get());
    BlowTabController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    BlowTabController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    BlowTabController_MembersInjector.injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
    return instance;
  }

  public static BlowTabController_Factory create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BlowingStartViewModel> blowingStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new BlowTabController_Factory(contextProvider, bluetoothConnectionWatcherProvider, blowingStartViewModelProvider, tinyDBProvider, firestoreFactoryProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Uses the no-argument constructor, leaving every injected field at its default until get() or
   * an injector assigns it. Callers that use this directly must populate the fields themselves.
   */
  public static BlowTabController newInstance() {
    return new BlowTabController();
  }
}
