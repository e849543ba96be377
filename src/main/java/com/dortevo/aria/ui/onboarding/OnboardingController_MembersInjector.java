/*
 * Sets the OnboardingViewModel field of an OnboardingController. The provider is captured once at
 * construction, and each injectMembers call asks it for a view model and assigns it through the
 * static setter. Other code may also call that setter directly to supply its own instance.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.viewmodel.onboarding.OnboardingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  private final Provider<OnboardingViewModel> onboardingViewModelProvider;

  public OnboardingController_MembersInjector(
      Provider<OnboardingViewModel> onboardingViewModelProvider) {
    this.onboardingViewModelProvider = onboardingViewModelProvider;
  }

  public static MembersInjector<OnboardingController> create(
      Provider<OnboardingViewModel> onboardingViewModelProvider) {
    return new OnboardingController_MembersInjector(onboardingViewModelProvider);
  }

  @Override
  public void injectMembers(OnboardingController instance) {
    injectOnboardingViewModel(instance, onboardingViewModelProvider.get());
  }

  public static void injectOnboardingViewModel(OnboardingController instance,
      OnboardingViewModel onboardingViewModel) {
    // No null check is made, so a null view model is stored as is.
    instance.onboardingViewModel = onboardingViewModel;
  }
}
