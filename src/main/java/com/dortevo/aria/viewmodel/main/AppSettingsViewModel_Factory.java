/*
 * Produces AppSettingsViewModel instances from providers of a Conductor router, an Android context
 * and a TinyDB. get() pulls one value from each provider in that order and passes them to
 * newInstance, which calls the view model constructor, while create is a static equivalent of the
 * constructor.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsViewModel_Factory implements Factory<AppSettingsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public AppSettingsViewModel_Factory(Provider<Router> routerProvider,
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public AppSettingsViewModel get() {
    // Each call builds a new view model; whether the three dependencies are shared between those
    // instances is up to the providers.
    return newInstance(routerProvider.get(), contextProvider.get(), tinyDBProvider.get());
  }

  public static AppSettingsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new AppSettingsViewModel_Factory(routerProvider, contextProvider, tinyDBProvider);
  }

  public static AppSettingsViewModel newInstance(Router router, Context context, TinyDB tinyDB) {
    return new AppSettingsViewModel(router, context, tinyDB);
  }
}
