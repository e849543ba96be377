/*
 * Hands a SetPasscodeController its view model. The provider stored by the constructor or create
 * is queried inside injectMembers, and the result is written to the field.
 */
package com.dortevo.aria.ui.main;

import com.dortevo.aria.viewmodel.main.SetPasscodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasscodeController_MembersInjector implements MembersInjector<SetPasscodeController> {
  private final Provider<SetPasscodeViewModel> setPasscodeViewModelProvider;

  public SetPasscodeController_MembersInjector(
      Provider<SetPasscodeViewModel> setPasscodeViewModelProvider) {
    this.setPasscodeViewModelProvider = setPasscodeViewModelProvider;
  }

  public static MembersInjector<SetPasscodeController> create(
      Provider<SetPasscodeViewModel> setPasscodeViewModelProvider) {
    return new SetPasscodeController_MembersInjector(setPasscodeViewModelProvider);
  }

  /**
   * Every call asks the provider again and overwrites the field. A null controller throws
   * NullPointerException in the setter.
   */
  @Override
  public void injectMembers(SetPasscodeController instance) {
    injectSetPasscodeViewModel(instance, setPasscodeViewModelProvider.get());
  }

  public static void injectSetPasscodeViewModel(SetPasscodeController instance,
      SetPasscodeViewModel setPasscodeViewModel) {
    instance.setPasscodeViewModel = setPasscodeViewModel;
  }
}
