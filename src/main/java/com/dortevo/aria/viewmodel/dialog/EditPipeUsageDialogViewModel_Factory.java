/*
 * Produces EditPipeUsageDialogViewModel objects from five providers: a FirestoreFactory, a TinyDB,
 * a Conductor Controller, a Conductor Router and a Context. The providers live in final fields set
 * by the constructor or by create. Every get() call resolves all five and delegates to
 * newInstance, which calls the view model constructor with the same argument order.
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
 * The constructor, create, get and newInstance all use the order Firestore factory, TinyDB,
 * Controller, Router, Context, so a change to the view model's constructor means updating all four
 * together.
 */
public final class EditPipeUsageDialogViewModel_Factory implements Factory<EditPipeUsageDialogViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Controller> controllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public EditPipeUsageDialogViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Controller> controllerProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.controllerProvider = controllerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Reads the five providers left to right and returns a fresh view model each time. An exception
   * from any provider stops the remaining lookups.
   */
  @Override
  public EditPipeUsageDialogViewModel get() {
    return newInstance(firestoreFactoryProvider.get(), tinyDBProvider.get(), controllerProvider.get(), routerProvider.get(), contextProvider.get());
  }

  public static EditPipeUsageDialogViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new EditPipeUsageDialogViewModel_Factory(firestoreFactoryProvider, tinyDBProvider, controllerProvider, routerProvider, contextProvider);
  }

  /**
   * Constructs the view model from values the caller already has, with no provider lookups.
   */
  public static EditPipeUsageDialogViewModel newInstance(FirestoreFactory firestoreFactory,
      TinyDB tinyDB, Controller controller, Router router, Context context) {
    return new EditPipeUsageDialogViewModel(firestoreFactory, tinyDB, controller, router, context);
  }
}
