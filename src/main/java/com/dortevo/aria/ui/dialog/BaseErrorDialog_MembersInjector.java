/*
 * Writes a TinyDB, taken from a provider held since construction, into the tinyDB field of an
 * existing BaseErrorDialog.
 */
package com.dortevo.aria.ui.dialog;

import com.dortevo.aria.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseErrorDialog_MembersInjector implements MembersInjector<BaseErrorDialog> {
  private final Provider<TinyDB> tinyDBProvider;

  public BaseErrorDialog_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BaseErrorDialog> create(Provider<TinyDB> tinyDBProvider) {
    return new BaseErrorDialog_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(BaseErrorDialog instance) {
    // The provider is called once per injection, so each dialog gets the value the provider
    // returns at that moment.
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(BaseErrorDialog instance, TinyDB tinyDB) {
    // Assigns the field directly, so tinyDB must not be private; any earlier value is replaced.
    instance.tinyDB = tinyDB;
  }
}
