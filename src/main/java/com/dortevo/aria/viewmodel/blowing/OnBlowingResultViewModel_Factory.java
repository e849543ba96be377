/*
 * Dagger factory for OnBlowingResultViewModel, which takes a FirestoreFactory, a TinyDB, a Router,
 * a Context and a MicrophoneSignalProcessInterface. The constructor only keeps the five providers.
 * get() resolves them in that fixed order and forwards the values through newInstance to the
 * OnBlowingResultViewModel constructor. The field order, the get() call, create and newInstance
 * all have to change together when that constructor's parameters change.
 */
package com.dortevo.aria.viewmodel.blowing;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBlowingResultViewModel_Factory implements Factory<OnBlowingResultViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider;

  public OnBlowingResultViewModel_Factory(Provider<FirestoreFactory> firestoreFactoryProvider,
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
  public OnBlowingResultViewModel get() {
    // Each call resolves the five providers again and yields a new OnBlowingResultViewModel.
    // Sharing of the microphone processor or the storage objects between instances depends only on
    // their bindings.
    return newInstance(firestoreFactoryProvider.get(), tinyDBProvider.get(), routerProvider.get(), contextProvider.get(), microphoneSignalProcessInterfaceProvider.get());
  }

  public static OnBlowingResultViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    return new OnBlowingResultViewModel_Factory(firestoreFactoryProvider, tinyDBProvider, routerProvider, contextProvider, microphoneSignalProcessInterfaceProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, skipping the providers, for example
   * where a caller already holds them.
   */
  public static OnBlowingResultViewModel newInstance(FirestoreFactory firestoreFactory,
      TinyDB tinyDB, Router router, Context context,
      MicrophoneSignalProcessInterface microphoneSignalProcess) {
    return new OnBlowingResultViewModel(firestoreFactory, tinyDB, router, context, microphoneSignalProcess);
  }
}
