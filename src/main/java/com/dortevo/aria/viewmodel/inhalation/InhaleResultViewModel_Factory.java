/*
 * Creates InhaleResultViewModel objects for Dagger from five providers, one of them for a
 * MicrophoneSignalProcessInterface. The parameters run Firestore factory, TinyDB, router, context,
 * microphone interface, and the fields, constructor, create, get and newInstance all follow that
 * same sequence into the view model constructor. Each get call queries every provider once and
 * returns a new view model, so any sharing of dependencies comes only from how the providers are
 * bound.
 */
package com.dortevo.aria.viewmodel.inhalation;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InhaleResultViewModel_Factory implements Factory<InhaleResultViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Queried last in get, after the context provider, because it is the final argument of the view
   * model constructor.
   */
  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider;

  public InhaleResultViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider, Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.microphoneSignalProcessInterfaceProvider = microphoneSignalProcessInterfaceProvider;
  }

  @Override
  public InhaleResultViewModel get() {
    // If any provider throws, the ones after it in this list are never queried and no view model
    // is built.
    return newInstance(firestoreFactoryProvider.get(), tinyDBProvider.get(), routerProvider.get(), contextProvider.get(), microphoneSignalProcessInterfaceProvider.get());
  }

  public static InhaleResultViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    return new InhaleResultViewModel_Factory(firestoreFactoryProvider, tinyDBProvider, routerProvider, contextProvider, microphoneSignalProcessInterfaceProvider);
  }

  public static InhaleResultViewModel newInstance(FirestoreFactory firestoreFactory, TinyDB tinyDB,
      Router router, Context context,
      MicrophoneSignalProcessInterface microphoneSignalProcessInterface) {
    return new InhaleResultViewModel(firestoreFactory, tinyDB, router, context, microphoneSignalProcessInterface);
  }
}
