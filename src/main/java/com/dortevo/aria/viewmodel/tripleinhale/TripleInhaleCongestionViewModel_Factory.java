/*
 * Supplies TripleInhaleCongestionViewModel instances from five providers for a FirestoreFactory, a
 * TinyDB store, a Conductor Controller, a router and an Android context. The constructor and
 * create keep the providers unresolved, deferring every lookup to get. Each get call resolves all
 * five and passes them to newInstance, which forwards them to the view model constructor unchanged
 * and in order.
 */
package com.dortevo.aria.viewmodel.tripleinhale;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleInhaleCongestionViewModel_Factory
    implements Factory<TripleInhaleCongestionViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Controller> controllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public TripleInhaleCongestionViewModel_Factory(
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
  public TripleInhaleCongestionViewModel get() {
    // Providers are queried once each per call, left to right, so every call yields a separate
    // view model instance.
    return newInstance(
        firestoreFactoryProvider.get(),
        tinyDBProvider.get(),
        controllerProvider.get(),
        routerProvider.get(),
        contextProvider.get());
  }

  public static TripleInhaleCongestionViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider,
      Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new TripleInhaleCongestionViewModel_Factory(
        firestoreFactoryProvider,
        tinyDBProvider,
        controllerProvider,
        routerProvider,
        contextProvider);
  }

  /**
   * Direct construction path that skips the providers; the parameter order must match the view
   * model constructor, and because all five types differ, a mismatch fails to compile.
   */
  public static TripleInhaleCongestionViewModel newInstance(
      FirestoreFactory firestoreFactory,
      TinyDB tinyDB,
      Controller controller,
      Router router,
      Context context) {
    return new TripleInhaleCongestionViewModel(firestoreFactory, tinyDB, controller, router, context);
  }
}
