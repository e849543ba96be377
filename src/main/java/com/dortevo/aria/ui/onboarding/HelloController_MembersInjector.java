/*
 * Sets the single TinyDB field of a HelloController: injectMembers takes one value from the held
 * provider and passes it to the static injectTinyDB, which assigns the field directly and can also
 * be called on its own.
 */
package com.dortevo.aria.ui.onboarding;

import com.dortevo.aria.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelloController_MembersInjector implements MembersInjector<HelloController> {
  private final Provider<TinyDB> tinyDBProvider;

  public HelloController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<HelloController> create(Provider<TinyDB> tinyDBProvider) {
    return new HelloController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(HelloController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(HelloController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
