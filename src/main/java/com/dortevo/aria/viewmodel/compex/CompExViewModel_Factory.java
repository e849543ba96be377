/*
 * Supplies CompExViewModel objects to Dagger from three providers, for a Context, a TinyDB and a
 * FirestoreFactory. The providers are fixed once, through the constructor or create. get()
 * resolves them again on every call and passes the values to newInstance.
 */
package com.dortevo.aria.viewmodel.compex;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompExViewModel_Factory implements Factory<CompExViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public CompExViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * Queries the context, TinyDB and Firestore factory providers in that order and builds a new
   * view model on each call.
   */
  @Override
  public CompExViewModel get() {
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get());
  }

  public static CompExViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new CompExViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  /**
   * Direct construction path with no providers involved; its argument order matches the view model
   * constructor.
   */
  public static CompExViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory) {
    return new CompExViewModel(context, tinyDB, firestoreFactory);
  }
}
