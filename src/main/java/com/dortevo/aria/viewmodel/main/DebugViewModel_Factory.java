/*
 * Creates DebugViewModel objects from providers of a TinyDB, a Firestore factory and an
 * SpfEncryptDataInterface; unlike the other view model factories here, it takes no router or
 * context. The constructor and create store the providers, and get() resolves each one in that
 * order and passes the results to newInstance, which builds a new view model on every call.
 */
package com.dortevo.aria.viewmodel.main;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public DebugViewModel_Factory(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  @Override
  public DebugViewModel get() {
    // A provider that fails stops the call before the later providers are asked, so no view model
    // is returned.
    return newInstance(tinyDBProvider.get(), firestoreFactoryProvider.get(), spfEncryptDataInterfaceProvider.get());
  }

  public static DebugViewModel_Factory create(Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new DebugViewModel_Factory(tinyDBProvider, firestoreFactoryProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Passes the three values straight to the DebugViewModel constructor with no null checks.
   */
  public static DebugViewModel newInstance(TinyDB tinyDB, FirestoreFactory firestoreFactory,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    return new DebugViewModel(tinyDB, firestoreFactory, spfEncryptDataInterface);
  }
}
