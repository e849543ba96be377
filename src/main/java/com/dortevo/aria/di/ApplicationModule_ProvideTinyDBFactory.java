/*
 * Produces TinyDB for Dagger: get() takes a Context from the provider on each call, and the static
 * provideTinyDB passes it to the module. A null from the module raises an exception instead of
 * being injected.
 */
package com.dortevo.aria.di;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTinyDBFactory implements Factory<TinyDB> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideTinyDBFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TinyDB get() {
    return provideTinyDB(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideTinyDBFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideTinyDBFactory(module, contextProvider);
  }

  /**
   * Direct entry point for callers that already hold a module and a Context.
   */
  public static TinyDB provideTinyDB(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTinyDB(context));
  }
}
