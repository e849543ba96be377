/*
 * Creates HCDataSharingViewModel objects on demand: the factory stores four providers, and get
 * resolves context, TinyDB, Firestore factory and router in that order before handing them to
 * newInstance. The class and its fields are final, so the providers cannot change after create or
 * the constructor sets them. Every get call builds a separate view model from whatever the
 * providers return at that moment.
 */
package com.dortevo.aria.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCDataSharingViewModel_Factory implements Factory<HCDataSharingViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  public HCDataSharingViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HCDataSharingViewModel get() {
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get(), routerProvider.get());
  }

  public static HCDataSharingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new HCDataSharingViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  /**
   * Because the four parameters have distinct types, a reordering of the view model constructor
   * shows up here as a compile error rather than a silent swap.
   */
  public static HCDataSharingViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new HCDataSharingViewModel(context, tinyDB, firestoreFactory, router);
  }
}
