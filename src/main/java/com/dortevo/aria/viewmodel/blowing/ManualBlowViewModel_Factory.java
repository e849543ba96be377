/*
 * Dagger factory for ManualBlowViewModel, which takes a Context, a Router, a TinyDB and a
 * FirestoreFactory. get() resolves the four stored providers in that order and passes them to
 * newInstance, which must keep the same order as the ManualBlowViewModel constructor.
 */
package com.dortevo.aria.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManualBlowViewModel_Factory implements Factory<ManualBlowViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Router> routerProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ManualBlowViewModel_Factory(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public ManualBlowViewModel get() {
    // Providers are read on each call, so each get() returns a new ManualBlowViewModel.
    return newInstance(contextProvider.get(), routerProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get());
  }

  public static ManualBlowViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Router> routerProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ManualBlowViewModel_Factory(contextProvider, routerProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  public static ManualBlowViewModel newInstance(Context context, Router router, TinyDB tinyDB,
      FirestoreFactory firestoreFactory) {
    return new ManualBlowViewModel(context, router, tinyDB, firestoreFactory);
  }
}
