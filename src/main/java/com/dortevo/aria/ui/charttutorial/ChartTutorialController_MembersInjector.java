/*
 * Sets the tutorial view model on a ChartTutorialController that already exists, either through
 * injectMembers(), which asks the provider for a value, or through the static
 * injectTutorialViewModel(), which the factory in this package also calls after construction.
 */
package com.dortevo.aria.ui.charttutorial;

import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartTutorialController_MembersInjector implements MembersInjector<ChartTutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  public ChartTutorialController_MembersInjector(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
  }

  public static MembersInjector<ChartTutorialController> create(
      Provider<TutorialViewModel> tutorialViewModelProvider) {
    return new ChartTutorialController_MembersInjector(tutorialViewModelProvider);
  }

  @Override
  public void injectMembers(ChartTutorialController instance) {
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
  }

  public static void injectTutorialViewModel(ChartTutorialController instance,
      TutorialViewModel tutorialViewModel) {
    // The field is written directly, so it must not be private, and a null value is stored as
    // given.
    instance.tutorialViewModel = tutorialViewModel;
  }
}
