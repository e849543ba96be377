/*
 * Builds fully populated BlowingResultController objects. get calls the no-argument constructor
 * and then reuses the static setters of BlowingResultController_MembersInjector to fill the view
 * model and TinyDB fields. Nothing here caches, so every call to get yields a new controller.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlowingResultController_Factory implements Factory<BlowingResultController> {
  private final Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BlowingResultController_Factory(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.onBlowingResultViewModelProvider = onBlowingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BlowingResultController get() {
    BlowingResultController instance = newInstance();
    // Fields are injected after construction, so the constructor runs while both fields are still
    // null.
    BlowingResultController_MembersInjector.injectOnBlowingResultViewModel(instance, onBlowingResultViewModelProvider.get());
    BlowingResultController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BlowingResultController_Factory create(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BlowingResultController_Factory(onBlowingResultViewModelProvider, tinyDBProvider);
  }

  /**
   * Returns a bare controller with no fields set, so callers that use it on its own must inject
   * the fields before use.
   */
  public static BlowingResultController newInstance() {
    return new BlowingResultController();
  }
}
