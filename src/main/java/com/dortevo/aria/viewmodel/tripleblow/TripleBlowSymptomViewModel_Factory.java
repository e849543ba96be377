/*
 * Supplies TripleBlowSymptomViewModel instances from five providers: a FirestoreFactory, a TinyDB
 * store, a Conductor Controller, a router and an Android context. Building the factory, directly
 * or via create, only stores these providers. Each get call resolves all five and hands them to
 * newInstance, which calls the view model constructor in the same parameter order.
 */
package com.dortevo.aria.viewmodel.tripleblow;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleBlowSymptomViewModel_Factory
    implements Factory<TripleBlowSymptomViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Controller> controllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Providers are stored without null checks, so a null one only surfaces as a
   * NullPointerException when get runs.
   */
  public TripleBlowSymptomViewModel_Factory(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider,
      Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.controllerProvider = controllerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripleBlowSymptomViewModel get() {
    // A new view model is built on every call, with each provider queried once in argument order.
    return newInstance(
        firestoreFactoryProvider.get(),
        tinyDBProvider.get(),
        controllerProvider.get(),
        routerProvider.get(),
        contextProvider.get());
  }

  public static TripleBlowSymptomViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider,
      Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new TripleBlowSymptomViewModel_Factory(
        firestoreFactoryProvider,
        tinyDBProvider,
        controllerProvider,
        routerProvider,
        contextProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five dependencies.
   */
  public static TripleBlowSymptomViewModel newInstance(
      FirestoreFactory firestoreFactory,
      TinyDB tinyDB,
      Controller controller,
      Router router,
      Context context) {
    return new TripleBlowSymptomViewModel(firestoreFactory, tinyDB, controller, router, context);
  }
}
