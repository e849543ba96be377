/*
 * Completes an HCDataSharingController after construction by assigning three fields: the
 * data-sharing view model, a TinyDB and a FirestoreFactory. injectMembers pulls one value from
 * each provider and writes them in that order through static setters, which can also be called
 * alone to set a single field. Neither the constructor nor create checks the providers for null,
 * so a null provider throws a NullPointerException only when injectMembers calls get on it.
 */
package com.dortevo.aria.ui.healthcenter;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.healthcenter.HCDataSharingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCDataSharingController_MembersInjector implements MembersInjector<HCDataSharingController> {
  private final Provider<HCDataSharingViewModel> dataSharingViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public HCDataSharingController_MembersInjector(
      Provider<HCDataSharingViewModel> dataSharingViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.dataSharingViewModelProvider = dataSharingViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<HCDataSharingController> create(
      Provider<HCDataSharingViewModel> dataSharingViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new HCDataSharingController_MembersInjector(dataSharingViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(HCDataSharingController instance) {
    // Each call reads all three providers again, so injecting the same controller twice replaces
    // every field with the providers' current results.
    injectDataSharingViewModel(instance, dataSharingViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectDataSharingViewModel(HCDataSharingController instance,
      HCDataSharingViewModel dataSharingViewModel) {
    instance.dataSharingViewModel = dataSharingViewModel;
  }

  public static void injectTinyDB(HCDataSharingController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(HCDataSharingController instance,
      FirestoreFactory firestoreFactory) {
    // This is a plain assignment with no null check, so a null FirestoreFactory passed here is
    // stored unchanged.
    instance.firestoreFactory = firestoreFactory;
  }
}
