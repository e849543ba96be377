/*
 * Sets the Context and BluetoothConnectionWatcher fields on a BaseBTController that is already
 * constructed, for any binding type T. create builds an injector that holds the two providers.
 * injectMembers pulls one value from each provider and hands it to a static setter. Those setters
 * write the fields directly, so the fields must stay non-private and reachable from this package.
 */
package com.dortevo.aria.ui;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dortevo.aria.core.BluetoothConnectionWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBTController_MembersInjector<T extends ViewDataBinding> implements MembersInjector<BaseBTController<T>> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  public BaseBTController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
  }

  public static <T extends ViewDataBinding> MembersInjector<BaseBTController<T>> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider) {
    return new BaseBTController_MembersInjector<T>(contextProvider, bluetoothConnectionWatcherProvider);
  }

  @Override
  public void injectMembers(BaseBTController<T> instance) {
    // Each call asks the providers again, and whether the same instance comes back depends on how
    // each provider is bound. Context is set before the watcher.
    injectContext(instance, contextProvider.get());
    injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
  }

  public static <T extends ViewDataBinding> void injectContext(
      BaseBTController<T> instance, Context context) {
    instance.context = context;
  }

  public static <T extends ViewDataBinding> void injectBluetoothConnectionWatcher(
      BaseBTController<T> instance, BluetoothConnectionWatcher bluetoothConnectionWatcher) {
    instance.bluetoothConnectionWatcher = bluetoothConnectionWatcher;
  }
}
