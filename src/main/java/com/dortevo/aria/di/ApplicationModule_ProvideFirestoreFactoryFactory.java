/*
 * Builds a FirestoreFactory for Dagger from two inputs: the module, which is held for the
 * factory's lifetime, and a Context provider that get() queries on every call. The Context is
 * passed to the module's provideFirestoreFactory, and the result is null-checked before it is
 * returned.
 */
package com.dortevo.aria.di;

import android.content.Context;

import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirestoreFactoryFactory implements Factory<FirestoreFactory> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFirestoreFactoryFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirestoreFactory get() {
    return provideFirestoreFactory(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFirestoreFactoryFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFirestoreFactoryFactory(module, contextProvider);
  }

  /**
   * Throws instead of returning null when the module yields no FirestoreFactory.
   */
  public static FirestoreFactory provideFirestoreFactory(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirestoreFactory(context));
  }
}
