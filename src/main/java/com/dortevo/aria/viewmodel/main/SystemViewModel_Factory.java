/*
 * Builds SystemViewModel instances from providers of a Conductor router, an Android context, a
 * TinyDB and a MicrophoneSignalProcessInterface. The constructor and create store the providers
 * without touching them, and get() resolves all four in that order and passes the results to
 * newInstance, which constructs a new view model each time.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.MicrophoneSignalProcessInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemViewModel_Factory implements Factory<SystemViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  /**
   * The same interface type is also injected into BlowingStartViewModel; whether both view models
   * end up with one shared instance depends on how the provider is scoped.
   */
  private final Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider;

  public SystemViewModel_Factory(Provider<Router> routerProvider, Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.microphoneSignalProcessInterfaceProvider = microphoneSignalProcessInterfaceProvider;
  }

  @Override
  public SystemViewModel get() {
    // An exception from any provider ends the call before later providers are asked and before the
    // view model is built.
    return newInstance(routerProvider.get(), contextProvider.get(), tinyDBProvider.get(), microphoneSignalProcessInterfaceProvider.get());
  }

  public static SystemViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider,
      Provider<MicrophoneSignalProcessInterface> microphoneSignalProcessInterfaceProvider) {
    return new SystemViewModel_Factory(routerProvider, contextProvider, tinyDBProvider, microphoneSignalProcessInterfaceProvider);
  }

  /**
   * The parameter is named microphoneSignalProcess here but comes from the
   * microphoneSignalProcessInterfaceProvider field in get(); it is the fourth constructor
   * argument.
   */
  public static SystemViewModel newInstance(Router router, Context context, TinyDB tinyDB,
      MicrophoneSignalProcessInterface microphoneSignalProcess) {
    return new SystemViewModel(router, context, tinyDB, microphoneSignalProcess);
  }
}
