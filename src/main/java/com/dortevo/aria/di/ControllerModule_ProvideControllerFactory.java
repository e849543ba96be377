/*
 * Exposes the ControllerModule's Conductor Controller to Dagger. get() delegates to the static
 * provideController, and the module is the only stored dependency.
 */
package com.dortevo.aria.di;

import com.bluelinelabs.conductor.Controller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerModule_ProvideControllerFactory implements Factory<Controller> {
  private final ControllerModule module;

  public ControllerModule_ProvideControllerFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public Controller get() {
    return provideController(module);
  }

  public static ControllerModule_ProvideControllerFactory create(ControllerModule module) {
    return new ControllerModule_ProvideControllerFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into an exception at injection time.
   */
  public static Controller provideController(ControllerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideController());
  }
}
