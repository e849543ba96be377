/*
 * Creates TutorialController objects for Dagger. get() builds one with the no-argument
 * constructor, then sets its view model and TinyDB from the two held providers through the static
 * setters of TutorialController_MembersInjector before returning it.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.onboarding.TutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialController_Factory implements Factory<TutorialController> {
  private final Provider<TutorialViewModel> tutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public TutorialController_Factory(Provider<TutorialViewModel> tutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.tutorialViewModelProvider = tutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public TutorialController get() {
    TutorialController instance = newInstance();
    // The view model is set before TinyDB. Each provider is asked once per get(), so each returned
    // controller receives whatever the providers hand out at that moment.
    TutorialController_MembersInjector.injectTutorialViewModel(instance, tutorialViewModelProvider.get());
    TutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static TutorialController_Factory create(
      Provider<TutorialViewModel> tutorialViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new TutorialController_Factory(tutorialViewModelProvider, tinyDBProvider);
  }

  public static TutorialController newInstance() {
    return new TutorialController();
  }
}
