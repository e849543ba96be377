/*
 * Puts two dependencies into an InhaleResultController that already exists. injectMembers takes
 * one InhaleResultViewModel and one TinyDB from the providers held since construction. It passes
 * each value to its own static setter, which assigns the controller's field directly. Code that
 * has its own values can also call the setters on their own.
 */
package com.dortevo.aria.ui.inhalation;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.inhalation.InhaleResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InhaleResultController_MembersInjector implements MembersInjector<InhaleResultController> {
  private final Provider<InhaleResultViewModel> inhaleResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public InhaleResultController_MembersInjector(
      Provider<InhaleResultViewModel> inhaleResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.inhaleResultViewModelProvider = inhaleResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<InhaleResultController> create(
      Provider<InhaleResultViewModel> inhaleResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new InhaleResultController_MembersInjector(inhaleResultViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(InhaleResultController instance) {
    // The view model is fetched and set before TinyDB, so if the TinyDB provider throws, the
    // controller is left with only its view model set.
    injectInhaleResultViewModel(instance, inhaleResultViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectInhaleResultViewModel(InhaleResultController instance,
      InhaleResultViewModel inhaleResultViewModel) {
    instance.inhaleResultViewModel = inhaleResultViewModel;
  }

  public static void injectTinyDB(InhaleResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
