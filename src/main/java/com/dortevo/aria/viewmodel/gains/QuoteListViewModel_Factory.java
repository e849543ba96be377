/*
 * Creates QuoteListViewModel objects from one Router provider. get() looks up a Router each time
 * it runs and passes it through newInstance to the view model constructor.
 */
package com.dortevo.aria.viewmodel.gains;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteListViewModel_Factory implements Factory<QuoteListViewModel> {
  private final Provider<Router> routerProvider;

  public QuoteListViewModel_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  /**
   * A new view model is created per call.
   */
  @Override
  public QuoteListViewModel get() {
    return newInstance(routerProvider.get());
  }

  public static QuoteListViewModel_Factory create(Provider<Router> routerProvider) {
    return new QuoteListViewModel_Factory(routerProvider);
  }

  public static QuoteListViewModel newInstance(Router router) {
    return new QuoteListViewModel(router);
  }
}
