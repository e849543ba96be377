/*
 * Supplies an existing PBSuggestionController with its FirestoreFactory: injectMembers takes one
 * value from the stored provider and assigns it through injectFirestoreFactory, which writes the
 * field directly.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PBSuggestionController_MembersInjector implements MembersInjector<PBSuggestionController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public PBSuggestionController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<PBSuggestionController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new PBSuggestionController_MembersInjector(firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(PBSuggestionController instance) {
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  /**
   * Static, so it can be called with any FirestoreFactory and not only the provider's; the target
   * field must be non-private and in this package.
   */
  public static void injectFirestoreFactory(PBSuggestionController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
