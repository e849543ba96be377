/*
 * Writes a RewardsViewModel, taken from a stored provider, into the rewardsViewModel field of an
 * existing RewardsController. RewardsController_Factory reuses the static setter, so both paths
 * set the field the same way.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.viewmodel.gains.RewardsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardsController_MembersInjector implements MembersInjector<RewardsController> {
  private final Provider<RewardsViewModel> rewardsViewModelProvider;

  public RewardsController_MembersInjector(Provider<RewardsViewModel> rewardsViewModelProvider) {
    this.rewardsViewModelProvider = rewardsViewModelProvider;
  }

  public static MembersInjector<RewardsController> create(
      Provider<RewardsViewModel> rewardsViewModelProvider) {
    return new RewardsController_MembersInjector(rewardsViewModelProvider);
  }

  @Override
  public void injectMembers(RewardsController instance) {
    // The provider is called per injection, not when the injector is created.
    injectRewardsViewModel(instance, rewardsViewModelProvider.get());
  }

  public static void injectRewardsViewModel(RewardsController instance,
      RewardsViewModel rewardsViewModel) {
    // A plain assignment that replaces any earlier value; rewardsViewModel must not be private.
    instance.rewardsViewModel = rewardsViewModel;
  }
}
