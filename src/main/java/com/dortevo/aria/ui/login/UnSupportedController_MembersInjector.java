/*
 * Puts a TinyDB into an UnSupportedController that already exists. injectMembers fetches one from
 * the stored provider and passes it to injectTinyDB, the static setter that
 * UnSupportedController_Factory also calls.
 */
package com.dortevo.aria.ui.login;

import com.dortevo.aria.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnSupportedController_MembersInjector implements MembersInjector<UnSupportedController> {
  private final Provider<TinyDB> tinyDBProvider;

  public UnSupportedController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<UnSupportedController> create(Provider<TinyDB> tinyDBProvider) {
    return new UnSupportedController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(UnSupportedController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(UnSupportedController instance, TinyDB tinyDB) {
    // This writes the field directly, so tinyDB must not be private.
    instance.tinyDB = tinyDB;
  }
}
