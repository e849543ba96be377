/*
 * Builds ColorZoneViewModel objects for Dagger by taking a Context and a FirestoreFactory from the
 * stored providers and passing both to the view model's constructor. create wraps two providers in
 * a factory. newInstance lets code that already holds both values skip the providers.
 */
package com.dortevo.aria.ui.colors;

import android.content.Context;

import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorZoneViewModel_Factory implements Factory<ColorZoneViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ColorZoneViewModel_Factory(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public ColorZoneViewModel get() {
    // Both providers are asked again on every call, with context first. Whether two view models
    // share the same Context or FirestoreFactory depends on how those providers are scoped.
    return newInstance(contextProvider.get(), firestoreFactoryProvider.get());
  }

  public static ColorZoneViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ColorZoneViewModel_Factory(contextProvider, firestoreFactoryProvider);
  }

  public static ColorZoneViewModel newInstance(Context context, FirestoreFactory firestoreFactory) {
    return new ColorZoneViewModel(context, firestoreFactory);
  }
}
