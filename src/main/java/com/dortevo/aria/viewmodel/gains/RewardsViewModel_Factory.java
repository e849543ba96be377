/*
 * Builds RewardsViewModel objects from providers for a Conductor Router, a Context and a
 * FirestoreFactory. The providers are stored once, by the constructor or create. Every get() call
 * resolves all three and hands them to newInstance, which calls the view model constructor.
 */
package com.dortevo.aria.viewmodel.gains;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public RewardsViewModel_Factory(Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  /**
   * The providers are read in the order router, context, Firestore factory, and each call returns
   * a new view model.
   */
  @Override
  public RewardsViewModel get() {
    return newInstance(routerProvider.get(), contextProvider.get(), firestoreFactoryProvider.get());
  }

  public static RewardsViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new RewardsViewModel_Factory(routerProvider, contextProvider, firestoreFactoryProvider);
  }

  /**
   * Direct construction from existing values, bypassing the providers.
   */
  public static RewardsViewModel newInstance(Router router, Context context,
      FirestoreFactory firestoreFactory) {
    return new RewardsViewModel(router, context, firestoreFactory);
  }
}
