/*
 * Builds ChooseClinicViewModel instances for Dagger from four providers: the Android context, the
 * TinyDB store, FirestoreFactory and the Conductor router. Each get() resolves the providers in
 * that order and hands the results to newInstance, which forwards them unchanged to the view model
 * constructor.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseClinicViewModel_Factory implements Factory<ChooseClinicViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * Keeps the providers unresolved; none of them is called before get().
   */
  public ChooseClinicViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ChooseClinicViewModel get() {
    // A new view model is constructed on every call, because this factory caches no instance.
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get(), routerProvider.get());
  }

  public static ChooseClinicViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new ChooseClinicViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  /**
   * Builds the view model from dependencies that already exist, with no providers involved, for
   * example in tests.
   */
  public static ChooseClinicViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new ChooseClinicViewModel(context, tinyDB, firestoreFactory, router);
  }
}
