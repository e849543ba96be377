/*
 * Builds AsthmaPlanDetailViewModel objects for Dagger: create wraps four providers in a factory,
 * and get pulls one value from each and hands them to newInstance, which calls the view model
 * constructor. The factory holds no state beyond the providers, so each get call makes a new view
 * model. Whether the Context, TinyDB, FirestoreFactory and Router it receives are shared depends
 * on how those providers are bound.
 */
package com.dortevo.aria.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsthmaPlanDetailViewModel_Factory implements Factory<AsthmaPlanDetailViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  public AsthmaPlanDetailViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AsthmaPlanDetailViewModel get() {
    // Arguments are evaluated left to right, so each provider is queried once per call, in
    // constructor order: context, TinyDB, Firestore factory, router.
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get(), routerProvider.get());
  }

  public static AsthmaPlanDetailViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new AsthmaPlanDetailViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  public static AsthmaPlanDetailViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new AsthmaPlanDetailViewModel(context, tinyDB, firestoreFactory, router);
  }
}
