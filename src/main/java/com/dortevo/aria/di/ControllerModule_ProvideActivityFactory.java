/*
 * Exposes the ControllerModule's Activity to Dagger by delegating get() to the static
 * provideActivity.
 */
package com.dortevo.aria.di;

import android.app.Activity;

import dagger.internal.Factory;

public final class ControllerModule_ProvideActivityFactory implements Factory<Activity> {
  private final ControllerModule module;

  public ControllerModule_ProvideActivityFactory(ControllerModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ControllerModule_ProvideActivityFactory create(ControllerModule module) {
    return new ControllerModule_ProvideActivityFactory(module);
  }

  /**
   * Unlike the Controller and Router factories, this applies no null check, so get() returns null
   * whenever the module does.
   */
  public static Activity provideActivity(ControllerModule instance) {
    return instance.provideActivity();
  }
}
