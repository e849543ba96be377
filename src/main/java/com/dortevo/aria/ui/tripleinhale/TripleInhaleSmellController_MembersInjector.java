/*
 * Puts a TinyDB, a FirestoreFactory and a smell view model into a TripleInhaleSmellController.
 * injectMembers calls get once on each stored provider and hands the result to a static setter.
 * The setter assigns the field directly, which compiles only because the controller's fields are
 * not private. Callers that already hold the objects can use the setters alone.
 */
package com.dortevo.aria.ui.tripleinhale;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleSmellViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects TinyDB, FirestoreFactory and a smell view model into a TripleInhaleSmellController. It
 * keeps only providers, so building it does not create any of these objects.
 */
public final class TripleInhaleSmellController_MembersInjector implements MembersInjector<TripleInhaleSmellController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TripleInhaleSmellViewModel> smellViewModelProvider;

  /**
   * The providers are only stored, never checked or called here, so a null provider fails with
   * NullPointerException only when injectMembers reaches it.
   */
  public TripleInhaleSmellController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleInhaleSmellViewModel> smellViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.smellViewModelProvider = smellViewModelProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as the MembersInjector interface
   * type.
   */
  public static MembersInjector<TripleInhaleSmellController> create(
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleInhaleSmellViewModel> smellViewModelProvider) {
    return new TripleInhaleSmellController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, smellViewModelProvider);
  }

  @Override
  public void injectMembers(TripleInhaleSmellController instance) {
    // The fields are filled in declaration order: TinyDB, FirestoreFactory, then the view model.
    injectTinyDB(instance, tinyDBProvider.get());
    // If this get or the next one throws, tinyDB has already been written and nothing undoes it;
    // the later fields keep their old values.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectSmellViewModel(instance, smellViewModelProvider.get());
  }

  /**
   * Assigns with no null check: a null tinyDB clears the field, and a null instance throws
   * NullPointerException.
   */
  public static void injectTinyDB(TripleInhaleSmellController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(TripleInhaleSmellController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectSmellViewModel(TripleInhaleSmellController instance,
      TripleInhaleSmellViewModel smellViewModel) {
    instance.smellViewModel = smellViewModel;
  }
}
