/*
 * Exposes the ControllerModule's Conductor Router to Dagger, delegating get() to the static
 * provideRouter.
 */
package com.dortevo.aria.di;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ControllerModule_ProvideRouterFactory implements Factory<Router> {
  private final ControllerModule module;

  public ControllerModule_ProvideRouterFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public Router get() {
    return provideRouter(module);
  }

  public static ControllerModule_ProvideRouterFactory create(ControllerModule module) {
    return new ControllerModule_ProvideRouterFactory(module);
  }

  /**
   * The module's result is null-checked here, so a missing Router fails at once instead of
   * reaching the injected class.
   */
  public static Router provideRouter(ControllerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
