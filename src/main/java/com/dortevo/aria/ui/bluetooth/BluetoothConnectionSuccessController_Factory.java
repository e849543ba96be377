/*
 * Creates BluetoothConnectionSuccessController objects: get() constructs one through newInstance,
 * then sets its context and tinyDB through the static setters of the controller's own injector.
 * Unlike the tutorial and unsuccess factories, it involves no BaseBTController injector and no
 * connection watcher, so context is assigned directly on this controller.
 */
package com.dortevo.aria.ui.bluetooth;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothConnectionSuccessController_Factory implements Factory<BluetoothConnectionSuccessController> {
  private final Provider<Context> contextProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothConnectionSuccessController_Factory(Provider<Context> contextProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothConnectionSuccessController get() {
    BluetoothConnectionSuccessController instance = newInstance();
    // Context is set before tinyDB, the same order injectMembers uses, and each call draws one
    // value from each provider.
    BluetoothConnectionSuccessController_MembersInjector.injectContext(instance, contextProvider.get());
    BluetoothConnectionSuccessController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothConnectionSuccessController_Factory create(
      Provider<Context> contextProvider, Provider<TinyDB> tinyDBProvider) {
    return new BluetoothConnectionSuccessController_Factory(contextProvider, tinyDBProvider);
  }

  public static BluetoothConnectionSuccessController newInstance() {
    return new BluetoothConnectionSuccessController();
  }
}
