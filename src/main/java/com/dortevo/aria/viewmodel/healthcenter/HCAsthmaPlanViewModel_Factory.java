/*
 * Supplies HCAsthmaPlanViewModel instances through Dagger's Factory interface. Each of the four
 * providers stored at construction is queried in get, and their values pass through newInstance
 * into the view model constructor. Since newInstance always calls new, no two get calls return the
 * same view model; the providers alone decide whether dependencies repeat across calls.
 */
package com.dortevo.aria.viewmodel.healthcenter;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HCAsthmaPlanViewModel_Factory implements Factory<HCAsthmaPlanViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  public HCAsthmaPlanViewModel_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public HCAsthmaPlanViewModel get() {
    // A provider that throws stops construction here, before the view model exists.
    return newInstance(contextProvider.get(), tinyDBProvider.get(), firestoreFactoryProvider.get(), routerProvider.get());
  }

  public static HCAsthmaPlanViewModel_Factory create(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<Router> routerProvider) {
    return new HCAsthmaPlanViewModel_Factory(contextProvider, tinyDBProvider, firestoreFactoryProvider, routerProvider);
  }

  /**
   * Static so that code already holding a Context, TinyDB, FirestoreFactory and Router can build
   * the view model without any providers.
   */
  public static HCAsthmaPlanViewModel newInstance(Context context, TinyDB tinyDB,
      FirestoreFactory firestoreFactory, Router router) {
    return new HCAsthmaPlanViewModel(context, tinyDB, firestoreFactory, router);
  }
}
