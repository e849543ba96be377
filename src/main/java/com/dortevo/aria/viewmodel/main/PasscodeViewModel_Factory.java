/*
 * Supplies PasscodeViewModel instances built from providers of a Conductor router, an Android
 * context and an SpfEncryptDataInterface. get() resolves the three providers in that order and
 * passes the values to newInstance, so each call returns a new view model. create wraps the
 * constructor for callers that prefer a static factory method.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Router;
import com.dortevo.aria.di.SpfEncryptDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasscodeViewModel_Factory implements Factory<PasscodeViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  public PasscodeViewModel_Factory(Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // Router first, then context, then SpfEncryptDataInterface; this order has to match the
    // PasscodeViewModel constructor, which newInstance calls.
    return newInstance(routerProvider.get(), contextProvider.get(), spfEncryptDataInterfaceProvider.get());
  }

  public static PasscodeViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new PasscodeViewModel_Factory(routerProvider, contextProvider, spfEncryptDataInterfaceProvider);
  }

  /**
   * Usable without providers when the router, context and SpfEncryptDataInterface are already in
   * hand.
   */
  public static PasscodeViewModel newInstance(Router router, Context context,
      SpfEncryptDataInterface spfEncryptDataInterface) {
    return new PasscodeViewModel(router, context, spfEncryptDataInterface);
  }
}
