/*
 * Sets a DebugController's view model and TinyDB fields from two stored providers. injectMembers
 * fetches both values on every call and assigns them through the static setters, which can also be
 * used singly.
 */
package com.dortevo.aria.ui.main;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.main.DebugViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugController_MembersInjector implements MembersInjector<DebugController> {
  private final Provider<DebugViewModel> debugViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public DebugController_MembersInjector(Provider<DebugViewModel> debugViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.debugViewModelProvider = debugViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<DebugController> create(
      Provider<DebugViewModel> debugViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new DebugController_MembersInjector(debugViewModelProvider, tinyDBProvider);
  }

  /**
   * A null instance raises NullPointerException in injectDebugViewModel before the TinyDB provider
   * is consulted. Repeat calls overwrite both fields.
   */
  @Override
  public void injectMembers(DebugController instance) {
    injectDebugViewModel(instance, debugViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectDebugViewModel(DebugController instance,
      DebugViewModel debugViewModel) {
    instance.debugViewModel = debugViewModel;
  }

  public static void injectTinyDB(DebugController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
