/*
 * Sets the single tinyDB field of a ClinicReadyController from a Dagger Provider. injectMembers
 * pulls one value per call and hands it to the static injectTinyDB, which assigns it directly.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow;

import com.dortevo.aria.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClinicReadyController_MembersInjector implements MembersInjector<ClinicReadyController> {
  private final Provider<TinyDB> tinyDBProvider;

  public ClinicReadyController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<ClinicReadyController> create(Provider<TinyDB> tinyDBProvider) {
    return new ClinicReadyController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(ClinicReadyController instance) {
    // get() runs on every injection, so each controller receives whatever the provider yields at
    // that moment.
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(ClinicReadyController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
