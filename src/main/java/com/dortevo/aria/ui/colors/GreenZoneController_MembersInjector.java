/*
 * Fills the vm field of an already created GreenZoneController with a ColorZoneViewModel taken
 * from a provider captured at construction.
 */
package com.dortevo.aria.ui.colors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreenZoneController_MembersInjector implements MembersInjector<GreenZoneController> {
  private final Provider<ColorZoneViewModel> vmProvider;

  public GreenZoneController_MembersInjector(Provider<ColorZoneViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<GreenZoneController> create(Provider<ColorZoneViewModel> vmProvider) {
    return new GreenZoneController_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(GreenZoneController instance) {
    // Each injection asks the provider anew, so each controller gets whatever value the provider
    // yields at that moment.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(GreenZoneController instance, ColorZoneViewModel vm) {
    // Writes the field directly, so vm must not be private; a null value is stored unchanged.
    instance.vm = vm;
  }
}
