/*
 * Creates UnSupportedController objects. get() runs the no-argument constructor, then sets the
 * TinyDB field through UnSupportedController_MembersInjector, fetching a TinyDB from the provider
 * on each call.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnSupportedController_Factory implements Factory<UnSupportedController> {
  private final Provider<TinyDB> tinyDBProvider;

  public UnSupportedController_Factory(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public UnSupportedController get() {
    UnSupportedController instance = newInstance();
    UnSupportedController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static UnSupportedController_Factory create(Provider<TinyDB> tinyDBProvider) {
    return new UnSupportedController_Factory(tinyDBProvider);
  }

  /**
   * The returned controller has no TinyDB assigned yet, so callers of this method must inject it.
   */
  public static UnSupportedController newInstance() {
    return new UnSupportedController();
  }
}
