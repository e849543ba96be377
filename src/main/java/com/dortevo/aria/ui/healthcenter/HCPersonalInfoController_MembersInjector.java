/*
 * Fills three fields of an HCPersonalInfoController after it has been created: personalViewModel,
 * tinyDB and firestoreFactory. injectMembers takes one value from each stored provider and sets
 * the view model first, then TinyDB, then the Firestore factory. The public static setters do the
 * same writes one at a time. The injector holds no state besides its three final providers, so one
 * injector can serve any number of controllers.
 */
package com.dortevo.aria.ui.healthcenter;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.healthcenter.HCPersonalInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HCPersonalInfoController_MembersInjector implements MembersInjector<HCPersonalInfoController> {
  private final Provider<HCPersonalInfoViewModel> personalViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public HCPersonalInfoController_MembersInjector(
      Provider<HCPersonalInfoViewModel> personalViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.personalViewModelProvider = personalViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<HCPersonalInfoController> create(
      Provider<HCPersonalInfoViewModel> personalViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new HCPersonalInfoController_MembersInjector(personalViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(HCPersonalInfoController instance) {
    // If a provider's get throws, injection stops at that point. Fields written earlier keep their
    // new values and the later ones stay unassigned.
    injectPersonalViewModel(instance, personalViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectPersonalViewModel(HCPersonalInfoController instance,
      HCPersonalInfoViewModel personalViewModel) {
    // The field is written directly, so personalViewModel must remain visible to this package for
    // this to compile.
    instance.personalViewModel = personalViewModel;
  }

  public static void injectTinyDB(HCPersonalInfoController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(HCPersonalInfoController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
