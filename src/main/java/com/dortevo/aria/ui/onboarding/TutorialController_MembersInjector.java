/*
 * Sets the view model and TinyDB fields of a TutorialController that already exists. injectMembers
 * reads the two providers held since construction and hands each value to a static setter. Those
 * setters are public, so TutorialController_Factory can reuse them after it constructs a
 * controller.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialController_MembersInjector implements MembersInjector<TutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public TutorialController_MembersInjector(
      Provider<TutorialViewModel> tutorialViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<TutorialController> create(
      Provider<TutorialViewModel> tutorialViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new TutorialController_MembersInjector(tutorialViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(TutorialController instance) {
    // If the view model provider throws, TinyDB stays unset, because its provider is read only
    // afterwards.
    injectTutorialViewModel(instance, tutorialViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTutorialViewModel(TutorialController instance,
      TutorialViewModel tutorialViewModel) {
    instance.tutorialViewModel = tutorialViewModel;
  }

  /**
   * Plain assignment, so a null argument is stored as is.
   */
  public static void injectTinyDB(TutorialController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
