/*
 * Builds ProfileViewModel instances from providers of a Firestore factory, a Conductor Controller,
 * a Conductor Router and an Android context. The constructor and create only store the providers;
 * get() resolves all four in that order and passes them to newInstance, which calls the view model
 * constructor and returns a new instance on each call.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * The view model is given both a Controller and a Router; which controller instance arrives is
   * decided by whatever binding backs this provider, not by this class.
   */
  private final Provider<Controller> controllerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public ProfileViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Controller> controllerProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.controllerProvider = controllerProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The controller provider is asked before the router provider; if it throws, the router and
    // context are never requested.
    return newInstance(firestoreFactoryProvider.get(), controllerProvider.get(), routerProvider.get(), contextProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Controller> controllerProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider) {
    return new ProfileViewModel_Factory(firestoreFactoryProvider, controllerProvider, routerProvider, contextProvider);
  }

  public static ProfileViewModel newInstance(FirestoreFactory firestoreFactory,
      Controller controller, Router router, Context context) {
    return new ProfileViewModel(firestoreFactory, controller, router, context);
  }
}
