/*
 * Fills the WelcomeViewModel and TinyDB fields of a WelcomeController built elsewhere.
 * injectMembers takes one value from each provider stored at construction and passes it to the
 * matching static setter. WelcomeController_Factory.get() calls the same setters, so both ways of
 * creating a controller assign the fields the same way.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.login.WelcomeViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeController_MembersInjector implements MembersInjector<WelcomeController> {
  private final Provider<WelcomeViewModel> welcomeViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public WelcomeController_MembersInjector(Provider<WelcomeViewModel> welcomeViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.welcomeViewModelProvider = welcomeViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<WelcomeController> create(
      Provider<WelcomeViewModel> welcomeViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new WelcomeController_MembersInjector(welcomeViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(WelcomeController instance) {
    // The order matters only on failure: a TinyDB provider that throws leaves the view model set
    // and tinyDB unchanged.
    injectWelcomeViewModel(instance, welcomeViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectWelcomeViewModel(WelcomeController instance,
      WelcomeViewModel welcomeViewModel) {
    instance.welcomeViewModel = welcomeViewModel;
  }

  public static void injectTinyDB(WelcomeController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
