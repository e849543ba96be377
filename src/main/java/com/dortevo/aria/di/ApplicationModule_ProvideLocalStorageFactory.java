/*
 * Supplies LocalStorage to Dagger: get() pulls a Context from the injected provider, then the
 * static provideLocalStorage passes it to the module and null-checks the result. The module
 * reference is fixed at construction, while the provider is asked again on every get().
 */
package com.dortevo.aria.di;

import android.content.Context;

import com.dortevo.aria.core.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalStorageFactory implements Factory<LocalStorage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalStorageFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    return provideLocalStorage(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideLocalStorageFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalStorageFactory(module, contextProvider);
  }

  /**
   * Can be used directly with a module and a Context; a null from the module raises an exception
   * here instead of being returned.
   */
  public static LocalStorage provideLocalStorage(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage(context));
  }
}
