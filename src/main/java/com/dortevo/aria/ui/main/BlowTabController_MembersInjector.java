/*
 * Populates the dependency fields of an already constructed BlowTabController. injectMembers sets
 * six fields: Context and BluetoothConnectionWatcher through the static setters of
 * BaseBTController_MembersInjector, then the view model, TinyDB, FirestoreFactory and
 * SpfEncryptDataInterface through this class's own static setters. The providers are kept from
 * construction and queried on each call, so nothing is held between injections.
 * BlowTabController_Factory reuses the four static setters here, which keeps the two paths writing
 * the same fields.
 */
package com.dortevo.aria.ui.main;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.viewmodel.main.BlowingStartViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlowTabController_MembersInjector implements MembersInjector<BlowTabController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BlowingStartViewModel> blowingStartViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public BlowTabController_MembersInjector(Provider<Context> contextProvider,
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

  public static MembersInjector<BlowTabController> create(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BlowingStartViewModel> blowingStartViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new BlowTabController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, blowingStartViewModelProvider, tinyDBProvider, firestoreFactoryProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Order matters on failure. If a provider throws, the fields assigned before it keep their new
   * values and the rest keep their old ones, so a partly injected controller is possible. Calling
   * this twice fetches and overwrites all six fields again.
   */
  @Override
  public void injectMembers(BlowTabController instance) {
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectBlowingStartViewModel(instance, blowingStartViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
  }

  /**
   * The four setters write their field directly with no null check, so a null value is stored as
   * is. They are public and static so the factory can call them without an injector instance.
   */
  public static void injectBlowingStartViewModel(BlowTabController instance,
      BlowingStartViewModel blowingStartViewModel) {
    instance.blowingStartViewModel = blowingStartViewModel;
  }

  public static void injectTinyDB(BlowTabController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(BlowTabController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectSpfEncryptDataInterface(BlowTabController instance,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    instance.spfEncryptDataInterface = spfEncryptDataInterface;
  }
}
