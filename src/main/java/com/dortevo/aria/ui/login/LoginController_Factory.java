/*
 * Creates LoginController objects. get() builds one with the no-argument constructor, then sets
 * its LoginViewModel through LoginController_MembersInjector's static setter, asking the provider
 * again on each call.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.viewmodel.login.LoginViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginController_Factory implements Factory<LoginController> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginController_Factory(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  @Override
  public LoginController get() {
    LoginController instance = newInstance();
    LoginController_MembersInjector.injectLoginViewModel(instance, loginViewModelProvider.get());
    return instance;
  }

  public static LoginController_Factory create(Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginController_Factory(loginViewModelProvider);
  }

  /**
   * The controller returned here still has no loginViewModel assigned; only get() fills it.
   */
  public static LoginController newInstance() {
    return new LoginController();
  }
}
