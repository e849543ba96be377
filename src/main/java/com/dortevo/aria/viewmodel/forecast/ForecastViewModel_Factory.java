/*
 * Builds ForecastViewModel objects from providers for a Context, a TinyDB and a FirestoreFactory.
 * The three providers are kept from construction, either directly or through create. get()
 * resolves them on each call and passes the values through newInstance to the view model
 * constructor.
 */
package com.dortevo.aria.viewmodel.forecast;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastViewModel_Factory implements Factory<ForecastViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ForecastViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * Provider lookups happen in argument order (context, TinyDB, Firestore factory), and each call
   * builds a new view model.
   */
  @Override
  public ForecastViewModel get() {
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get());
  }

  public static ForecastViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ForecastViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Builds the view model directly from given values; the argument order must match the
   * constructor it calls.
   */
  public static ForecastViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory) {
    return new ForecastViewModel(context, tinyDB, firestoreFactory);
  }
}
