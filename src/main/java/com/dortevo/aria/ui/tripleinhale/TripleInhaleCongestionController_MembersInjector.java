/*
 * Fills three fields of a controller. The constructor, or create, stores one provider per field.
 * injectMembers asks each provider for a value only when it runs. The static inject methods each
 * write one given value straight into its field, so they can also be called on their own.
 */
package com.dortevo.aria.ui.tripleinhale;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.tripleinhale.TripleInhaleCongestionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects TinyDB, FirestoreFactory and a congestion view model into a TripleInhaleCongestionController. It
 * keeps only providers, so building it does not create any of these objects.
 */
public final class TripleInhaleCongestionController_MembersInjector implements MembersInjector<TripleInhaleCongestionController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TripleInhaleCongestionViewModel> congestionViewModelProvider;

  public TripleInhaleCongestionController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleInhaleCongestionViewModel> congestionViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.congestionViewModelProvider = congestionViewModelProvider;
  }

  /**
   * create only calls the constructor, returning the result typed as a MembersInjector.
   */
  public static MembersInjector<TripleInhaleCongestionController> create(
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TripleInhaleCongestionViewModel> congestionViewModelProvider) {
    return new TripleInhaleCongestionController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, congestionViewModelProvider);
  }

  @Override
  public void injectMembers(TripleInhaleCongestionController instance) {
    // The fields are filled in declaration order: TinyDB, FirestoreFactory, then the view model.
    injectTinyDB(instance, tinyDBProvider.get());
    // Each provider is asked once per injectMembers call, so injecting two controllers makes six
    // get() calls in all.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectCongestionViewModel(instance, congestionViewModelProvider.get());
  }

  /**
   * These setters take a value, not a provider, and assign it directly with no null check, so the
   * field must be reachable from this package.
   */
  public static void injectTinyDB(TripleInhaleCongestionController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(TripleInhaleCongestionController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectCongestionViewModel(TripleInhaleCongestionController instance,
      TripleInhaleCongestionViewModel congestionViewModel) {
    instance.congestionViewModel = congestionViewModel;
  }
}
