/*
 * Builds LoginViewModel objects from four providers: a Firestore factory, a Conductor router, an
 * Android context and an SpfEncryptDataInterface. The constructor and the static create method
 * only store the providers, so nothing is resolved until get() runs. Each get() asks every
 * provider for one value and passes the results to newInstance, which calls the view model
 * constructor, so every call yields a new view model.
 */
package com.dortevo.aria.viewmodel.login;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public LoginViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, Firestore
    // factory first; if one throws, the later providers are not asked and no view model is built.
    return newInstance(firestoreFactoryProvider.get(), routerProvider.get(), contextProvider.get(), spfEncryptDataInterfaceProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new LoginViewModel_Factory(firestoreFactoryProvider, routerProvider, contextProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Builds the view model from values that are already resolved, for callers that hold the
   * dependencies and have no providers; arguments are passed through without checks.
   */
  public static LoginViewModel newInstance(FirestoreFactory firestoreFactory, Router router,
      Context context, SpfEncryptDataInterface spfEncryptDataInterface) {
    return new LoginViewModel(firestoreFactory, router, context, spfEncryptDataInterface);
  }
}
