/*
 * Builds WelcomeViewModel objects from six providers: context, Firestore factory, Conductor
 * router, Activity, SpfEncryptDataInterface and TinyDB. The constructor and create only store the
 * providers, so a null provider goes unnoticed until get() dereferences it. get() resolves all six
 * and hands the results to newInstance, which constructs a new view model on every call.
 */
package com.dortevo.aria.viewmodel.login;

import android.app.Activity;
import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Router> routerProvider;

  /**
   * The Activity and the Context come from separate providers, so whether they are the same object
   * depends on the bindings that supply them, not on this class.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public WelcomeViewModel_Factory(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Router> routerProvider,
      Provider<Activity> activityProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Providers are queried from context through to TinyDB in this order; an exception from any of
    // them aborts the call before the view model exists.
    return newInstance(contextProvider.get(), firestoreFactoryProvider.get(), routerProvider.get(), activityProvider.get(), spfEncryptDataInterfaceProvider.get(), tinyDBProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Router> routerProvider,
      Provider<Activity> activityProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new WelcomeViewModel_Factory(contextProvider, firestoreFactoryProvider, routerProvider, activityProvider, spfEncryptDataInterfaceProvider, tinyDBProvider);
  }

  /**
   * Each parameter type appears only once, so a change in order that does not match the
   * WelcomeViewModel constructor fails to compile rather than silently swapping dependencies.
   */
  public static WelcomeViewModel newInstance(Context context, FirestoreFactory firestoreFactory,
      Router router, Activity activity, SpfEncryptDataInterface spfEncryptDataInterface,
      TinyDB tinyDB) {
    return new WelcomeViewModel(context, firestoreFactory, router, activity, spfEncryptDataInterface, tinyDB);
  }
}
