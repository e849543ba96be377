/*
 * Gives a PersonalInfoController its view model: injectMembers calls the stored provider's get()
 * and passes the result to the static setter.
 */
package com.dortevo.aria.ui.main;

import com.dortevo.aria.viewmodel.main.PersonalInfoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoController_MembersInjector implements MembersInjector<PersonalInfoController> {
  private final Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

  public PersonalInfoController_MembersInjector(
      Provider<PersonalInfoViewModel> personalInfoViewModelProvider) {
    this.personalInfoViewModelProvider = personalInfoViewModelProvider;
  }

  public static MembersInjector<PersonalInfoController> create(
      Provider<PersonalInfoViewModel> personalInfoViewModelProvider) {
    return new PersonalInfoController_MembersInjector(personalInfoViewModelProvider);
  }

  /**
   * The provider is consulted on every call, so injecting the same controller twice replaces the
   * view model. A null controller fails with NullPointerException in the setter.
   */
  @Override
  public void injectMembers(PersonalInfoController instance) {
    injectPersonalInfoViewModel(instance, personalInfoViewModelProvider.get());
  }

  public static void injectPersonalInfoViewModel(PersonalInfoController instance,
      PersonalInfoViewModel personalInfoViewModel) {
    instance.personalInfoViewModel = personalInfoViewModel;
  }
}
