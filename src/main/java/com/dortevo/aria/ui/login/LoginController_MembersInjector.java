/*
 * Sets the LoginViewModel of a LoginController that already exists. injectMembers fetches one from
 * the provider stored at construction and passes it to injectLoginViewModel, the same static
 * setter that LoginController_Factory uses after building a controller.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.viewmodel.login.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginController_MembersInjector implements MembersInjector<LoginController> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginController_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginController> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginController_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginController instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  public static void injectLoginViewModel(LoginController instance,
      LoginViewModel loginViewModel) {
    // This is a direct field write, so loginViewModel must stay non-private and in this package.
    instance.loginViewModel = loginViewModel;
  }
}
