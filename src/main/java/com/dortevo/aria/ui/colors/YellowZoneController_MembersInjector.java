/*
 * Completes an existing YellowZoneController by writing a ColorZoneViewModel, taken from the
 * stored provider, into its vm field.
 */
package com.dortevo.aria.ui.colors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YellowZoneController_MembersInjector implements MembersInjector<YellowZoneController> {
  private final Provider<ColorZoneViewModel> vmProvider;

  public YellowZoneController_MembersInjector(Provider<ColorZoneViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<YellowZoneController> create(Provider<ColorZoneViewModel> vmProvider) {
    return new YellowZoneController_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(YellowZoneController instance) {
    // Resolves the view model only at injection time, not when the injector is built, so a
    // provider failure shows up here.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(YellowZoneController instance, ColorZoneViewModel vm) {
    // Direct field access means vm must be visible from this package; null is stored as given.
    instance.vm = vm;
  }
}
