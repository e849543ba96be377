/*
 * Builds ReminderViewModel instances on demand from three providers, for a router, an Android
 * context and a TinyDB store. The constructor and the static create method only keep the
 * providers. Each get call asks them for values and hands those to newInstance.
 */
package com.dortevo.aria.viewmodel.reminder;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderViewModel_Factory implements Factory<ReminderViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ReminderViewModel_Factory(
      Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public ReminderViewModel get() {
    // Providers are queried left to right on every call, so each get returns a separate view
    // model.
    return newInstance(routerProvider.get(), contextProvider.get(), tinyDBProvider.get());
  }

  public static ReminderViewModel_Factory create(
      Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new ReminderViewModel_Factory(routerProvider, contextProvider, tinyDBProvider);
  }

  public static ReminderViewModel newInstance(Router router, Context context, TinyDB tinyDB) {
    return new ReminderViewModel(router, context, tinyDB);
  }
}
