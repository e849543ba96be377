/*
 * Fills the view model, TinyDB and FirestoreFactory fields of an OnboardingResultController. The
 * constructor or the static create method stores the three providers once, and injectMembers then
 * reads each of them and passes the result to a matching static setter.
 * OnboardingResultController_Factory uses the same setters right after it constructs a controller.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingResultController_MembersInjector implements MembersInjector<OnboardingResultController> {
  private final Provider<OnboardingResultViewModel> onboardingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public OnboardingResultController_MembersInjector(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.onboardingResultViewModelProvider = onboardingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<OnboardingResultController> create(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new OnboardingResultController_MembersInjector(onboardingResultViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingResultController instance) {
    // Every call reads all three providers again, so calling injectMembers twice replaces the
    // fields with whatever the providers return on the second call.
    injectOnboardingResultViewModel(instance, onboardingResultViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectOnboardingResultViewModel(OnboardingResultController instance,
      OnboardingResultViewModel onboardingResultViewModel) {
    instance.onboardingResultViewModel = onboardingResultViewModel;
  }

  public static void injectTinyDB(OnboardingResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * Assigns the field directly with no null check, so the field cannot be private in
   * OnboardingResultController.
   */
  public static void injectFirestoreFactory(OnboardingResultController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
