/*
 * Assigns a PasscodeController its view model from a single stored provider. injectMembers asks
 * the provider on each call, so a second injection replaces the field.
 */
package com.dortevo.aria.ui.main;

import com.dortevo.aria.viewmodel.main.PasscodeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeController_MembersInjector implements MembersInjector<PasscodeController> {
  private final Provider<PasscodeViewModel> passcodeViewModelProvider;

  public PasscodeController_MembersInjector(
      Provider<PasscodeViewModel> passcodeViewModelProvider) {
    this.passcodeViewModelProvider = passcodeViewModelProvider;
  }

  public static MembersInjector<PasscodeController> create(
      Provider<PasscodeViewModel> passcodeViewModelProvider) {
    return new PasscodeController_MembersInjector(passcodeViewModelProvider);
  }

  @Override
  public void injectMembers(PasscodeController instance) {
    injectPasscodeViewModel(instance, passcodeViewModelProvider.get());
  }

  /**
   * Writes the field directly with no null check. It is public and static so the field can be set
   * without building an injector.
   */
  public static void injectPasscodeViewModel(PasscodeController instance,
      PasscodeViewModel passcodeViewModel) {
    instance.passcodeViewModel = passcodeViewModel;
  }
}
