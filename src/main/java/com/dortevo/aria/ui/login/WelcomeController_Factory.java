/*
 * Creates WelcomeController objects. get() builds one with the no-argument constructor, then sets
 * its WelcomeViewModel and its TinyDB through WelcomeController_MembersInjector's static setters,
 * so the constructor runs before either field is assigned. Each get() asks both providers again,
 * while create only stores them.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.login.WelcomeViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeController_Factory implements Factory<WelcomeController> {
  private final Provider<WelcomeViewModel> welcomeViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public WelcomeController_Factory(Provider<WelcomeViewModel> welcomeViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.welcomeViewModelProvider = welcomeViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public WelcomeController get() {
    WelcomeController instance = newInstance();
    // The view model is set before TinyDB, and if the TinyDB provider throws, no controller is
    // returned.
    WelcomeController_MembersInjector.injectWelcomeViewModel(instance, welcomeViewModelProvider.get());
    WelcomeController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static WelcomeController_Factory create(
      Provider<WelcomeViewModel> welcomeViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new WelcomeController_Factory(welcomeViewModelProvider, tinyDBProvider);
  }

  public static WelcomeController newInstance() {
    return new WelcomeController();
  }
}
