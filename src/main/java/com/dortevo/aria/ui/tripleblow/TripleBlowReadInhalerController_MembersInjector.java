/*
 * Wires a TripleBlowReadInhalerController with three dependencies, a TinyDB, a FirestoreFactory
 * and a TripleBlowReadInhalerViewModel, under Dagger's MembersInjector contract. The constructor
 * or create stores one Provider per dependency. injectMembers draws from them in the order TinyDB,
 * FirestoreFactory, view model, and passes each value to a static method that assigns the matching
 * field.
 */
package com.dortevo.aria.ui.tripleblow;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowReadInhalerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripleBlowReadInhalerController_MembersInjector implements MembersInjector<TripleBlowReadInhalerController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TripleBlowReadInhalerViewModel> readInhalerViewModelProvider;

  public TripleBlowReadInhalerController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowReadInhalerViewModel> readInhalerViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.readInhalerViewModelProvider = readInhalerViewModelProvider;
  }

  public static MembersInjector<TripleBlowReadInhalerController> create(
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowReadInhalerViewModel> readInhalerViewModelProvider) {
    return new TripleBlowReadInhalerController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, readInhalerViewModelProvider);
  }

  @Override
  public void injectMembers(TripleBlowReadInhalerController instance) {
    // Assignments happen in sequence, so if a later provider throws, the earlier fields stay set
    // and the rest keep their previous values.
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectReadInhalerViewModel(instance, readInhalerViewModelProvider.get());
  }

  public static void injectTinyDB(TripleBlowReadInhalerController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(TripleBlowReadInhalerController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  /**
   * The target field is readInhalerViewModel, the name used on the controller, not one built from
   * the view model's class name.
   */
  public static void injectReadInhalerViewModel(TripleBlowReadInhalerController instance,
      TripleBlowReadInhalerViewModel readInhalerViewModel) {
    instance.readInhalerViewModel = readInhalerViewModel;
  }
}
