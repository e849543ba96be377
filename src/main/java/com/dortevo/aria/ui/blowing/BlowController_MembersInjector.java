/*
 * Gives an existing BlowController its BlowViewModel: injectMembers takes one value from the
 * stored provider and assigns it through injectBlowViewModel, which writes the package-visible
 * field directly.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.viewmodel.blowing.BlowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlowController_MembersInjector implements MembersInjector<BlowController> {
  private final Provider<BlowViewModel> blowViewModelProvider;

  public BlowController_MembersInjector(Provider<BlowViewModel> blowViewModelProvider) {
    this.blowViewModelProvider = blowViewModelProvider;
  }

  public static MembersInjector<BlowController> create(
      Provider<BlowViewModel> blowViewModelProvider) {
    return new BlowController_MembersInjector(blowViewModelProvider);
  }

  @Override
  public void injectMembers(BlowController instance) {
    // The provider is queried on every call, so injecting twice may replace the view model with a
    // different instance.
    injectBlowViewModel(instance, blowViewModelProvider.get());
  }

  public static void injectBlowViewModel(BlowController instance, BlowViewModel blowViewModel) {
    instance.blowViewModel = blowViewModel;
  }
}
