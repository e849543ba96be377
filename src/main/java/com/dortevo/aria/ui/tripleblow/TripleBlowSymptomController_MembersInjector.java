/*
 * Supplies a TripleBlowSymptomController with a TinyDB, a FirestoreFactory and a
 * TripleBlowSymptomViewModel through Dagger's MembersInjector contract. One Provider per
 * dependency is held from construction. injectMembers calls them in field order, TinyDB,
 * FirestoreFactory, symptom view model, and gives each result to the static setter for that field.
 */
package com.dortevo.aria.ui.tripleblow;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.tripleblow.TripleBlowSymptomViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TripleBlowSymptomController_MembersInjector implements MembersInjector<TripleBlowSymptomController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TripleBlowSymptomViewModel> symptomViewModelProvider;

  public TripleBlowSymptomController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowSymptomViewModel> symptomViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.symptomViewModelProvider = symptomViewModelProvider;
  }

  /**
   * Parameters follow the same order as the constructor and injectMembers; their types all differ,
   * so a swapped argument fails to compile rather than landing in the wrong field.
   */
  public static MembersInjector<TripleBlowSymptomController> create(
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleBlowSymptomViewModel> symptomViewModelProvider) {
    return new TripleBlowSymptomController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, symptomViewModelProvider);
  }

  @Override
  public void injectMembers(TripleBlowSymptomController instance) {
    // Every call reads the providers again instead of reusing earlier results.
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSymptomViewModel(instance, symptomViewModelProvider.get());
  }

  public static void injectTinyDB(TripleBlowSymptomController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(TripleBlowSymptomController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  /**
   * Writes symptomViewModel directly with no check, replacing any value already on the controller.
   */
  public static void injectSymptomViewModel(TripleBlowSymptomController instance,
      TripleBlowSymptomViewModel symptomViewModel) {
    instance.symptomViewModel = symptomViewModel;
  }
}
