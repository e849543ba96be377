/*
 * Builds a CongratsController with its no-argument constructor, then fills its view model field in
 * the same get call. The field is set through the static setter of
 * CongratsController_MembersInjector.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.viewmodel.gains.CongratsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsController_Factory implements Factory<CongratsController> {
  private final Provider<CongratsViewModel> congratsViewModelProvider;

  public CongratsController_Factory(Provider<CongratsViewModel> congratsViewModelProvider) {
    this.congratsViewModelProvider = congratsViewModelProvider;
  }

  @Override
  public CongratsController get() {
    CongratsController instance = newInstance();
    // Without this step get would return a controller with no view model. newInstance alone
    // returns that bare object.
    CongratsController_MembersInjector.injectCongratsViewModel(instance, congratsViewModelProvider.get());
    return instance;
  }

  public static CongratsController_Factory create(
      Provider<CongratsViewModel> congratsViewModelProvider) {
    return new CongratsController_Factory(congratsViewModelProvider);
  }

  public static CongratsController newInstance() {
    return new CongratsController();
  }
}
