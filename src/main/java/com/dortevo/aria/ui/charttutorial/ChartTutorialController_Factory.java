/*
 * Builds a ChartTutorialController by calling its no-argument constructor and then setting its
 * tutorial view model through ChartTutorialController_MembersInjector; newInstance() on its own
 * returns a controller whose field this code has not set.
 */
package com.dortevo.aria.ui.charttutorial;

import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartTutorialController_Factory implements Factory<ChartTutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  public ChartTutorialController_Factory(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  @Override
  public ChartTutorialController get() {
    ChartTutorialController instance = newInstance();
    // The provider is looked up again on each get(), so whether controllers share the view model
    // depends on the provider's scope.
    ChartTutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModelProvider.get());
    return instance;
  }

  public static ChartTutorialController_Factory create(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    return new ChartTutorialController_Factory(tutorialViewModelProvider);
  }

  public static ChartTutorialController newInstance() {
    return new ChartTutorialController();
  }
}
