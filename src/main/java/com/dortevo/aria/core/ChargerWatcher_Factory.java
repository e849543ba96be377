/*
 * Dagger factory that creates a fresh ChargerWatcher on each get() from the Context supplied by
 * its single provider.
 */
package com.dortevo.aria.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargerWatcher_Factory implements Factory<ChargerWatcher> {
  private final Provider<Context> contextProvider;

  public ChargerWatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChargerWatcher get() {
    // The Context is fetched here rather than in the constructor, so creating the factory touches
    // no provider.
    return newInstance(contextProvider.get());
  }

  public static ChargerWatcher_Factory create(Provider<Context> contextProvider) {
    return new ChargerWatcher_Factory(contextProvider);
  }

  public static ChargerWatcher newInstance(Context context) {
    return new ChargerWatcher(context);
  }
}
