/*
 * Builds OnboardingResultViewModel instances for Dagger from providers for FirestoreFactory, the
 * Conductor router, the Android context and the TinyDB store. The clinic and QR factories take the
 * context first, but here FirestoreFactory comes first, which matches this view model's
 * constructor. Every get() resolves all four providers and builds a new instance through
 * newInstance.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingResultViewModel_Factory implements Factory<OnboardingResultViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  /**
   * Only stores the four providers, so none of them is resolved at construction time.
   */
  public OnboardingResultViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public OnboardingResultViewModel get() {
    // The providers are called left to right: FirestoreFactory, router, context, then TinyDB.
    return newInstance(firestoreFactoryProvider.get(), routerProvider.get(), contextProvider.get(), tinyDBProvider.get());
  }

  public static OnboardingResultViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new OnboardingResultViewModel_Factory(firestoreFactoryProvider, routerProvider, contextProvider, tinyDBProvider);
  }

  public static OnboardingResultViewModel newInstance(FirestoreFactory firestoreFactory,
      Router router, Context context, TinyDB tinyDB) {
    return new OnboardingResultViewModel(firestoreFactory, router, context, tinyDB);
  }
}
