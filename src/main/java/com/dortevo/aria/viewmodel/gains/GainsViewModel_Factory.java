/*
 * Builds GainsViewModel objects for Dagger from four providers: a FirestoreFactory, a Conductor
 * Router, a Context and a Conductor Controller. The providers are captured by the constructor or
 * by create and held in final fields. Each get() call then resolves them all and passes the values
 * to newInstance, which invokes the view model constructor.
 */
package com.dortevo.aria.viewmodel.gains;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Parameter order is Firestore factory, Router, Context, Controller throughout the constructor,
 * create, get and newInstance.
 */
public final class GainsViewModel_Factory implements Factory<GainsViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Controller> controllerProvider;

  public GainsViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<Controller> controllerProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Queries the four providers left to right on every call, so each view model gets the values
   * current at that moment. A throwing provider prevents the later lookups and the construction.
   */
  @Override
  public GainsViewModel get() {
    return newInstance(firestoreFactoryProvider.get(), routerProvider.get(), contextProvider.get(), controllerProvider.get());
  }

  public static GainsViewModel_Factory create(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<Controller> controllerProvider) {
    return new GainsViewModel_Factory(firestoreFactoryProvider, routerProvider, contextProvider, controllerProvider);
  }

  /**
   * Builds the view model from concrete values without consulting any provider.
   */
  public static GainsViewModel newInstance(FirestoreFactory firestoreFactory, Router router,
      Context context, Controller controller) {
    return new GainsViewModel(firestoreFactory, router, context, controller);
  }
}
