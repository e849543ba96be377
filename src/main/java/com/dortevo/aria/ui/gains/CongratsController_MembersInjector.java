/*
 * Fills the congratsViewModel field of an existing CongratsController from a stored provider. The
 * static setter is also used by CongratsController_Factory, so both paths write the field the same
 * way.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.viewmodel.gains.CongratsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CongratsController_MembersInjector implements MembersInjector<CongratsController> {
  private final Provider<CongratsViewModel> congratsViewModelProvider;

  public CongratsController_MembersInjector(
      Provider<CongratsViewModel> congratsViewModelProvider) {
    this.congratsViewModelProvider = congratsViewModelProvider;
  }

  public static MembersInjector<CongratsController> create(
      Provider<CongratsViewModel> congratsViewModelProvider) {
    return new CongratsController_MembersInjector(congratsViewModelProvider);
  }

  @Override
  public void injectMembers(CongratsController instance) {
    // The provider is asked once per call, at injection time rather than when the injector is
    // created.
    injectCongratsViewModel(instance, congratsViewModelProvider.get());
  }

  public static void injectCongratsViewModel(CongratsController instance,
      CongratsViewModel congratsViewModel) {
    // A direct write that replaces any earlier value; congratsViewModel must not be private.
    instance.congratsViewModel = congratsViewModel;
  }
}
