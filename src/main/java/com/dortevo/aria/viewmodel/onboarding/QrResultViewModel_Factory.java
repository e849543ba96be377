/*
 * Builds QrResultViewModel instances for Dagger from providers for the Android context, the TinyDB
 * store, FirestoreFactory and the Conductor router, in the same parameter order as
 * ChooseClinicViewModel_Factory. Each get() resolves the four providers and constructs a new view
 * model through newInstance.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrResultViewModel_Factory implements Factory<QrResultViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Stores the providers unresolved; construction never calls any of them.
   */
  public QrResultViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public QrResultViewModel get() {
    // The context, TinyDB, FirestoreFactory and router are fetched in that order on each call, and
    // a new view model is returned every time.
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get(), routerProvider.get());
  }

  public static QrResultViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new QrResultViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  public static QrResultViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    // Direct construction path for callers that already hold all four dependencies.
    return new QrResultViewModel(context, tinyDB, firestoreFactory, router);
  }
}
