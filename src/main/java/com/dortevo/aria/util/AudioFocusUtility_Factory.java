/*
 * Dagger factory that builds an AudioFocusUtility from a Context provider. Each get() call reads
 * the provider again and constructs a new AudioFocusUtility through newInstance.
 */
package com.dortevo.aria.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioFocusUtility_Factory implements Factory<AudioFocusUtility> {
  private final Provider<Context> contextProvider;

  public AudioFocusUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioFocusUtility get() {
    // The Context is fetched at call time, so the new object gets whatever the provider's binding
    // yields at that moment.
    return newInstance(contextProvider.get());
  }

  public static AudioFocusUtility_Factory create(Provider<Context> contextProvider) {
    return new AudioFocusUtility_Factory(contextProvider);
  }

  public static AudioFocusUtility newInstance(Context context) {
    return new AudioFocusUtility(context);
  }
}
