/*
 * Fills a SystemController's view model and TinyDB fields from two stored providers. Both are
 * fetched on each injectMembers call and written through static setters that can also be used
 * singly.
 */
package com.dortevo.aria.ui.main;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.main.SystemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemController_MembersInjector implements MembersInjector<SystemController> {
  private final Provider<SystemViewModel> systemViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SystemController_MembersInjector(Provider<SystemViewModel> systemViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.systemViewModelProvider = systemViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<SystemController> create(
      Provider<SystemViewModel> systemViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new SystemController_MembersInjector(systemViewModelProvider, tinyDBProvider);
  }

  /**
   * The view model is set before TinyDB. If the TinyDB provider throws, the controller keeps the
   * new view model alongside its previous TinyDB value.
   */
  @Override
  public void injectMembers(SystemController instance) {
    injectSystemViewModel(instance, systemViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectSystemViewModel(SystemController instance,
      SystemViewModel systemViewModel) {
    instance.systemViewModel = systemViewModel;
  }

  public static void injectTinyDB(SystemController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
