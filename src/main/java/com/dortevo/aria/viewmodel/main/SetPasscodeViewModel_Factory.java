/*
 * Produces SetPasscodeViewModel instances from a Conductor router provider and an Android context
 * provider. get() resolves the router and then the context and passes both to newInstance, which
 * constructs a new view model on every call.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasscodeViewModel_Factory implements Factory<SetPasscodeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public SetPasscodeViewModel_Factory(Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SetPasscodeViewModel get() {
    return newInstance(routerProvider.get(), contextProvider.get());
  }

  public static SetPasscodeViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new SetPasscodeViewModel_Factory(routerProvider, contextProvider);
  }

  /**
   * Both arguments go unchanged to the SetPasscodeViewModel constructor, router first.
   */
  public static SetPasscodeViewModel newInstance(Router router, Context context) {
    return new SetPasscodeViewModel(router, context);
  }
}
