/*
 * Dagger factory that builds a BluetoothConnectionHelper from a Context provider. Each get() reads
 * the provider again and passes the result to newInstance, so every call constructs a new helper.
 */
package com.dortevo.aria.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionHelper_Factory implements Factory<BluetoothConnectionHelper> {
  private final Provider<Context> contextProvider;

  public BluetoothConnectionHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothConnectionHelper get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothConnectionHelper_Factory create(Provider<Context> contextProvider) {
    return new BluetoothConnectionHelper_Factory(contextProvider);
  }

  /**
   * newInstance skips the provider entirely, so callers or tests can build the helper from a
   * Context they already hold.
   */
  public static BluetoothConnectionHelper newInstance(Context context) {
    return new BluetoothConnectionHelper(context);
  }
}
