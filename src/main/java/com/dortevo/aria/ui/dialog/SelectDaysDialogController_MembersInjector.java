/*
 * Supplies the tinyDB field of an already constructed SelectDaysDialogController from a TinyDB
 * provider kept since construction.
 */
package com.dortevo.aria.ui.dialog;

import com.dortevo.aria.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDaysDialogController_MembersInjector implements MembersInjector<SelectDaysDialogController> {
  private final Provider<TinyDB> tinyDBProvider;

  public SelectDaysDialogController_MembersInjector(Provider<TinyDB> tinyDBProvider) {
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SelectDaysDialogController> create(Provider<TinyDB> tinyDBProvider) {
    return new SelectDaysDialogController_MembersInjector(tinyDBProvider);
  }

  @Override
  public void injectMembers(SelectDaysDialogController instance) {
    // The provider is asked at injection time, so building the injector does not resolve TinyDB.
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectTinyDB(SelectDaysDialogController instance, TinyDB tinyDB) {
    // A plain assignment: a null is stored as is and an earlier value is overwritten; tinyDB must
    // not be private.
    instance.tinyDB = tinyDB;
  }
}
