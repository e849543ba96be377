/*
 * Dagger factory for QuoteViewModel, whose only dependency is a Router. Each get() resolves the
 * provider and constructs a new view model.
 */
package com.dortevo.aria.viewmodel.blowing;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteViewModel_Factory implements Factory<QuoteViewModel> {
  private final Provider<Router> routerProvider;

  public QuoteViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public QuoteViewModel get() {
    // The Router is read at call time, so each new view model gets whatever the binding supplies
    // then.
    return newInstance(routerProvider.get());
  }

  public static QuoteViewModel_Factory create(Provider<Router> routerProvider) {
    return new QuoteViewModel_Factory(routerProvider);
  }

  public static QuoteViewModel newInstance(Router router) {
    return new QuoteViewModel(router);
  }
}
