/*
 * Creates RewardsController objects with the no-argument constructor, then sets their view model
 * in the same get call. The field is set through the static setter of
 * RewardsController_MembersInjector.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.viewmodel.gains.RewardsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsController_Factory implements Factory<RewardsController> {
  private final Provider<RewardsViewModel> rewardsViewModelProvider;

  public RewardsController_Factory(Provider<RewardsViewModel> rewardsViewModelProvider) {
    this.rewardsViewModelProvider = rewardsViewModelProvider;
  }

  @Override
  public RewardsController get() {
    RewardsController instance = newInstance();
    // Skipping this line would return a controller with no view model, the same bare object
    // newInstance gives.
    RewardsController_MembersInjector.injectRewardsViewModel(instance, rewardsViewModelProvider.get());
    return instance;
  }

  public static RewardsController_Factory create(
      Provider<RewardsViewModel> rewardsViewModelProvider) {
    return new RewardsController_Factory(rewardsViewModelProvider);
  }

  /**
   * Returns an unfilled controller; only get also sets rewardsViewModel.
   */
  public static RewardsController newInstance() {
    return new RewardsController();
  }
}
