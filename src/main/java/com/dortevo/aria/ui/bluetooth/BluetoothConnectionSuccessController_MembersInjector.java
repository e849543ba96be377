/*
 * Assigns context and tinyDB onto an existing BluetoothConnectionSuccessController, taking one
 * value from each provider per injectMembers call. The matching factory reuses the two static
 * setters, so both creation paths set the same fields in the same order.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothConnectionSuccessController_MembersInjector implements MembersInjector<BluetoothConnectionSuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionSuccessController_MembersInjector(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothConnectionSuccessController> create(
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionSuccessController_MembersInjector(contextProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(BluetoothConnectionSuccessController instance) {
    injectContext(instance, contextProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes the field without any check, so a null context from the provider is stored as is; the
   * field must stay non-private within this package.
   */
  public static void injectContext(BluetoothConnectionSuccessController instance, Context context) {
    instance.context = context;
  }

  public static void injectTinyDB(BluetoothConnectionSuccessController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
