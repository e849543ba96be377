/*
 * Creates OnboardingResultController objects for Dagger with their fields already filled. get()
 * makes the controller through the no-argument newInstance, then takes one value each from the
 * view model, TinyDB and FirestoreFactory providers. It stores them through the static setters of
 * OnboardingResultController_MembersInjector, so both paths assign the fields the same way.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.onboarding.OnboardingResultViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingResultController_Factory implements Factory<OnboardingResultController> {
  private final Provider<OnboardingResultViewModel> onboardingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public OnboardingResultController_Factory(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.onboardingResultViewModelProvider = onboardingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public OnboardingResultController get() {
    OnboardingResultController instance = newInstance();
    // The fields are set after construction, so the controller's constructor cannot rely on any of
    // them; they are filled in the order view model, TinyDB, FirestoreFactory.
    OnboardingResultController_MembersInjector.injectOnboardingResultViewModel(instance, onboardingResultViewModelProvider.get());
    OnboardingResultController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    OnboardingResultController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  public static OnboardingResultController_Factory create(
      Provider<OnboardingResultViewModel> onboardingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new OnboardingResultController_Factory(onboardingResultViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Returns a bare controller with none of its fields injected.
   */
  public static OnboardingResultController newInstance() {
    return new OnboardingResultController();
  }
}
