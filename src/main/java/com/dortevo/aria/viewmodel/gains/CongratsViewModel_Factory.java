/*
 * Creates CongratsViewModel objects from a single Router provider: get() asks the provider for a
 * Router on each call and passes it through newInstance to the constructor.
 */
package com.dortevo.aria.viewmodel.gains;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsViewModel_Factory implements Factory<CongratsViewModel> {
  private final Provider<Router> routerProvider;

  public CongratsViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * Every call returns a new view model, even when the provider hands back the same Router.
   */
  @Override
  public CongratsViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static CongratsViewModel_Factory create(Provider<Router> routerProvider) {
    return new CongratsViewModel_Factory(routerProvider);
  }

  public static CongratsViewModel newInstance(Router router) {
    return new CongratsViewModel(router);
  }
}
