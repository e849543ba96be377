/*
 * Produces SyncNfcDeviceViewModel objects for Dagger from five providers: a FirestoreFactory, a
 * TinyDB, a Conductor Controller, a Conductor Router and a Context. The constructor and the static
 * create method only store the providers. Nothing is resolved until get(), which asks each
 * provider for a value and forwards the results to newInstance, which calls the view model
 * constructor.
 */
package com.dortevo.aria.viewmodel.dialog;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field order matches the constructor parameters and the argument order used in get.
 */
public final class SyncNfcDeviceViewModel_Factory implements Factory<SyncNfcDeviceViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Controller> controllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public SyncNfcDeviceViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Controller> controllerProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.controllerProvider = controllerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the providers on each call in the order Firestore factory, TinyDB, Controller,
   * Router, Context, so every call yields a separate view model built from whatever the providers
   * return then.
   */
  @Override
  public SyncNfcDeviceViewModel get() {
    return newInstance(firestoreFactoryProvider.get(), tinyDBProvider.get(), controllerProvider.get(), routerProvider.get(), contextProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters and order.
   */
  public static SyncNfcDeviceViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new SyncNfcDeviceViewModel_Factory(firestoreFactoryProvider, tinyDBProvider, controllerProvider, routerProvider, contextProvider);
  }

  /**
   * Lets callers build the view model from five ready objects without going through providers.
   */
  public static SyncNfcDeviceViewModel newInstance(FirestoreFactory firestoreFactory,
      TinyDB tinyDB, Controller controller, Router router, Context context) {
    return new SyncNfcDeviceViewModel(firestoreFactory, tinyDB, controller, router, context);
  }
}
