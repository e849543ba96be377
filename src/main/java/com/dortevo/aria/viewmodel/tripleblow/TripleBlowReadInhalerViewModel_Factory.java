/*
 * Supplies TripleBlowReadInhalerViewModel instances from six providers: a FirestoreFactory, a
 * TinyDB store, a Conductor Controller, a MicrophoneSignalProcessInterface, a router and an
 * Android context. The constructor and static create method only keep the providers, so no
 * dependency is obtained until get is called. Each get call resolves all six and forwards them to
 * newInstance, which invokes the view model constructor with the same parameter order.
 */
package com.dortevo.aria.viewmodel.tripleblow;

import android.content.Context;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripleBlowReadInhalerViewModel_Factory
    implements Factory<TripleBlowReadInhalerViewModel> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Controller> controllerProvider;

  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider;

  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The parameter order here, in create and in newInstance must stay aligned with the field order;
   * since all six types differ, a mismatch shows up as a type error rather than a silent swap.
   */
  public TripleBlowReadInhalerViewModel_Factory(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.controllerProvider = controllerProvider;
    this.microphoneSignalProcessProvider = microphoneSignalProcessProvider;
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TripleBlowReadInhalerViewModel get() {
    // Each call asks every provider once, left to right, and returns a new view model; whether
    // dependencies are shared between view models depends on how each provider itself hands out
    // instances.
    return newInstance(
        firestoreFactoryProvider.get(),
        tinyDBProvider.get(),
        controllerProvider.get(),
        microphoneSignalProcessProvider.get(),
        routerProvider.get(),
        contextProvider.get());
  }

  public static TripleBlowReadInhalerViewModel_Factory create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<Controller> controllerProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessProvider,
      Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new TripleBlowReadInhalerViewModel_Factory(
        firestoreFactoryProvider,
        tinyDBProvider,
        controllerProvider,
        microphoneSignalProcessProvider,
        routerProvider,
        contextProvider);
  }

  public static TripleBlowReadInhalerViewModel newInstance(
      FirestoreFactory firestoreFactory,
      TinyDB tinyDB,
      Controller controller,
      MicrophoneSignalProcessInterface microphoneSignalProcess,
      Router router,
      Context context) {
    return new TripleBlowReadInhalerViewModel(
        firestoreFactory, tinyDB, controller, microphoneSignalProcess, router, context);
  }
}
