/*
 * Supplies SurveyMiddleViewModel instances from router, context, FirestoreFactory and TinyDB
 * providers. Building the factory, directly or through create, only keeps the providers, so
 * dependencies are looked up lazily. Each get call resolves all four providers and passes the
 * results to newInstance, which wraps the view model constructor.
 */
package com.dortevo.aria.viewmodel.survey;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyMiddleViewModel_Factory
    implements Factory<SurveyMiddleViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  /**
   * No null checks are made here; a null provider fails only later, as a NullPointerException
   * inside get.
   */
  public SurveyMiddleViewModel_Factory(
      Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public SurveyMiddleViewModel get() {
    // Each provider is looked up once per call, in parameter order, and every call yields a
    // separate view model.
    return newInstance(
        routerProvider.get(),
        contextProvider.get(),
        firestoreFactoryProvider.get(),
        tinyDBProvider.get());
  }

  public static SurveyMiddleViewModel_Factory create(
      Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SurveyMiddleViewModel_Factory(
        routerProvider, contextProvider, firestoreFactoryProvider, tinyDBProvider);
  }

  public static SurveyMiddleViewModel newInstance(
      Router router, Context context, FirestoreFactory firestoreFactory, TinyDB tinyDB) {
    return new SurveyMiddleViewModel(router, context, firestoreFactory, tinyDB);
  }
}
