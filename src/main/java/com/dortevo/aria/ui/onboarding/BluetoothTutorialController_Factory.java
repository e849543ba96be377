/*
 * Creates BluetoothTutorialController objects for Dagger and fills their injected fields. get()
 * builds an instance with the no-argument constructor, then takes one value from each of four
 * providers and writes it in. The context and connection watcher go in through the
 * BaseBTController injector, and the view model and TinyDB go in through the controller's own
 * injector. The provider fields are set once in the constructor and only read afterwards.
 */
package com.dortevo.aria.ui.onboarding;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothTutorialController_Factory implements Factory<BluetoothTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothTutorialController_Factory(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.bluetoothTutorialViewModelProvider = bluetoothTutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public BluetoothTutorialController get() {
    BluetoothTutorialController instance = newInstance();
    // The two inherited fields are set first, through BaseBTController_MembersInjector, and the
    // fields declared for this controller come after; this is the same order
    // BluetoothTutorialController_MembersInjector.injectMembers uses.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    BluetoothTutorialController_MembersInjector.injectBluetoothTutorialViewModel(instance, bluetoothTutorialViewModelProvider.get());
    BluetoothTutorialController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static BluetoothTutorialController_Factory create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothTutorialController_Factory(contextProvider, bluetoothConnectionWatcherProvider, bluetoothTutorialViewModelProvider, tinyDBProvider);
  }

  /**
   * Only constructs the object, so a caller that uses this directly gets a controller whose four
   * injected fields are still unset.
   */
  public static BluetoothTutorialController newInstance() {
    return new BluetoothTutorialController();
  }
}
