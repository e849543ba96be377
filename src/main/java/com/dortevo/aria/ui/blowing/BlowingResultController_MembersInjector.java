/*
 * Sets the OnBlowingResultViewModel and TinyDB fields on a BlowingResultController that already
 * exists. injectMembers draws one value from each provider, the view model first, and hands each
 * value to a static setter. BlowingResultController_Factory calls those same setters right after
 * it constructs a controller, so both paths assign the fields in the same way.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.blowing.OnBlowingResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlowingResultController_MembersInjector implements MembersInjector<BlowingResultController> {
  private final Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BlowingResultController_MembersInjector(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.onBlowingResultViewModelProvider = onBlowingResultViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BlowingResultController> create(
      Provider<OnBlowingResultViewModel> onBlowingResultViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BlowingResultController_MembersInjector(onBlowingResultViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(BlowingResultController instance) {
    injectOnBlowingResultViewModel(instance, onBlowingResultViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Assigns the field directly, so the target field must stay non-private and visible within this
   * package.
   */
  public static void injectOnBlowingResultViewModel(BlowingResultController instance,
      OnBlowingResultViewModel onBlowingResultViewModel) {
    instance.onBlowingResultViewModel = onBlowingResultViewModel;
  }

  /**
   * Overwrites any TinyDB already set.
   */
  public static void injectTinyDB(BlowingResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
