/*
 * Supplies the application Context to Dagger: get() delegates to the static provideAppContext,
 * which asks the module and null-checks the answer.
 */
package com.dortevo.aria.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideAppContext(module);
  }

  public static ApplicationModule_ProvideAppContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppContextFactory(module);
  }

  /**
   * This method can be called without a factory instance. checkNotNullFromProvides throws rather
   * than let a null Context escape from the module.
   */
  public static Context provideAppContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
