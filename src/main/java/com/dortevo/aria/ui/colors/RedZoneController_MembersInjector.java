/*
 * Sets the vm field of an existing RedZoneController from a ColorZoneViewModel provider held since
 * construction or create.
 */
package com.dortevo.aria.ui.colors;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedZoneController_MembersInjector implements MembersInjector<RedZoneController> {
  private final Provider<ColorZoneViewModel> vmProvider;

  public RedZoneController_MembersInjector(Provider<ColorZoneViewModel> vmProvider) {
    this.vmProvider = vmProvider;
  }

  public static MembersInjector<RedZoneController> create(Provider<ColorZoneViewModel> vmProvider) {
    return new RedZoneController_MembersInjector(vmProvider);
  }

  @Override
  public void injectMembers(RedZoneController instance) {
    // The provider is asked on every call, so injecting several controllers may hand each its own
    // view model or a shared one, by provider scope.
    injectVm(instance, vmProvider.get());
  }

  public static void injectVm(RedZoneController instance, ColorZoneViewModel vm) {
    // Overwrites any earlier value without checking it.
    instance.vm = vm;
  }
}
