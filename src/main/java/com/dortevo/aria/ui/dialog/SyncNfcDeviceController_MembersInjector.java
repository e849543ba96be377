/*
 * Completes a SyncNfcDeviceController after it is constructed by writing four fields:
 * FirestoreFactory, TinyDB, SyncNfcDeviceViewModel and SpfEncryptDataInterface. The providers are
 * captured once, through the constructor or create. Each injectMembers call asks every provider
 * for a value and hands it to the matching static setter. Those setters write the fields directly,
 * so the controller must sit in this package and the four fields must not be private.
 */
package com.dortevo.aria.ui.dialog;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.dialog.SyncNfcDeviceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncNfcDeviceController_MembersInjector implements MembersInjector<SyncNfcDeviceController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<SyncNfcDeviceViewModel> syncNfcDeviceViewModelProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  /**
   * Keeps references only; none of the four providers is called while building the injector.
   */
  public SyncNfcDeviceController_MembersInjector(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<SyncNfcDeviceViewModel> syncNfcDeviceViewModelProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.syncNfcDeviceViewModelProvider = syncNfcDeviceViewModelProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  public static MembersInjector<SyncNfcDeviceController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<SyncNfcDeviceViewModel> syncNfcDeviceViewModelProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new SyncNfcDeviceController_MembersInjector(firestoreFactoryProvider, tinyDBProvider, syncNfcDeviceViewModelProvider, spfEncryptDataInterfaceProvider);
  }

  @Override
  public void injectMembers(SyncNfcDeviceController instance) {
    // The order runs FirestoreFactory, TinyDB, the view model, then SpfEncryptDataInterface. If a
    // provider throws, every field after it stays unset, while the earlier fields keep their new
    // values.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectSyncNfcDeviceViewModel(instance, syncNfcDeviceViewModelProvider.get());
    injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
  }

  public static void injectFirestoreFactory(SyncNfcDeviceController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(SyncNfcDeviceController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectSyncNfcDeviceViewModel(SyncNfcDeviceController instance,
      SyncNfcDeviceViewModel syncNfcDeviceViewModel) {
    // Separate static setters let code that already has a view model set just this field and leave
    // the other three alone.
    instance.syncNfcDeviceViewModel = syncNfcDeviceViewModel;
  }

  public static void injectSpfEncryptDataInterface(SyncNfcDeviceController instance,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    // Each setter overwrites its field without a check, so injecting the same controller twice
    // replaces all four earlier values.
    instance.spfEncryptDataInterface = spfEncryptDataInterface;
  }
}
