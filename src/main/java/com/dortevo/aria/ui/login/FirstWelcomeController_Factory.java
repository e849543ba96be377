/*
 * Creates FirstWelcomeController objects. get() builds one with the no-argument constructor, then
 * sets its FirestoreFactory and then its TinyDB through the static setters of the matching members
 * injector. Each get() call makes a new controller and asks both providers again. create and the
 * public constructor only store the providers and fetch nothing yet.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstWelcomeController_Factory implements Factory<FirstWelcomeController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public FirstWelcomeController_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public FirstWelcomeController get() {
    FirstWelcomeController instance = newInstance();
    // If a provider throws here, the half-built controller is dropped and never returned.
    FirstWelcomeController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    FirstWelcomeController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static FirstWelcomeController_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new FirstWelcomeController_Factory(firestoreFactoryProvider, tinyDBProvider);
  }

  public static FirstWelcomeController newInstance() {
    return new FirstWelcomeController();
  }
}
