/*
 * Produces HCPersonalInfoViewModel objects for Dagger from five providers: context, TinyDB,
 * Firestore factory, local storage and router. get asks each provider once, in that order, and
 * passes the results to newInstance, which invokes the view model constructor. No other state is
 * kept, so each call yields a fresh view model.
 */
package com.dortevo.aria.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.LocalStorage;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCPersonalInfoViewModel_Factory implements Factory<HCPersonalInfoViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Local storage sits between the Firestore factory and router providers; the constructor,
   * create, get and newInstance all keep this position, so moving it means changing all four
   * together.
   */
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<Router> routerProvider;

  public HCPersonalInfoViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.localStorageProvider = localStorageProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HCPersonalInfoViewModel get() {
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get(), localStorageProvider.get(), routerProvider.get());
  }

  public static HCPersonalInfoViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<LocalStorage> localStorageProvider, Provider<Router> routerProvider) {
    return new HCPersonalInfoViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, localStorageProvider, routerProvider);
  }

  public static HCPersonalInfoViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, LocalStorage localStorage, Router router) {
    // Called by get with provider values, or directly by code that already holds all five
    // dependencies.
    return new HCPersonalInfoViewModel(context, tinyDB, firestoreFactory, localStorage, router);
  }
}
