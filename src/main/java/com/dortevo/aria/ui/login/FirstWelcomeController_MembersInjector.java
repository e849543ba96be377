/*
 * Fills the FirestoreFactory and TinyDB fields of a FirstWelcomeController built elsewhere.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. FirstWelcomeController_Factory.get() calls the same setters, so a change to how a field
 * is set applies to both paths.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstWelcomeController_MembersInjector implements MembersInjector<FirstWelcomeController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public FirstWelcomeController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<FirstWelcomeController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new FirstWelcomeController_MembersInjector(firestoreFactoryProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(FirstWelcomeController instance) {
    // FirestoreFactory is set first, so a failure in the TinyDB provider leaves only that field
    // filled.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectFirestoreFactory(FirstWelcomeController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(FirstWelcomeController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
