/*
 * Fills an OnboardingQuestionController's firestoreFactory and tinyDB fields from two Dagger
 * providers that are stored at construction. injectMembers takes one value from each provider,
 * factory first, and writes each through the static inject methods, which do plain field
 * assignment.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingQuestionController_MembersInjector implements MembersInjector<OnboardingQuestionController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public OnboardingQuestionController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<OnboardingQuestionController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new OnboardingQuestionController_MembersInjector(firestoreFactoryProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(OnboardingQuestionController instance) {
    // The factory is set before tinyDB. If the factory provider fails, tinyDB is left untouched on
    // the instance.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * The value is assigned without checks, so a null factory is stored as null and any failure
   * shows up only when the controller later uses it.
   */
  public static void injectFirestoreFactory(OnboardingQuestionController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(OnboardingQuestionController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
