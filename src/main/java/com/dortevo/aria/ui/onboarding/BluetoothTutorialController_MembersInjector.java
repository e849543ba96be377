/*
 * Fills the injectable fields of a BluetoothTutorialController that was created elsewhere.
 * injectMembers reads one value from each of four providers and writes them in a fixed order:
 * first the context and connection watcher through BaseBTController_MembersInjector, then the view
 * model and TinyDB through the static setters here. BluetoothTutorialController_Factory also calls
 * these static setters, so both construction paths assign the fields the same way.
 */
package com.dortevo.aria.ui.onboarding;

import android.content.Context;

import com.dortevo.aria.core.BluetoothConnectionWatcher;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.ui.BaseBTController_MembersInjector;
import com.dortevo.aria.viewmodel.onboarding.BluetoothTutorialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothTutorialController_MembersInjector implements MembersInjector<BluetoothTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider;

  private final Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public BluetoothTutorialController_MembersInjector(Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.contextProvider = contextProvider;
    this.bluetoothConnectionWatcherProvider = bluetoothConnectionWatcherProvider;
    this.bluetoothTutorialViewModelProvider = bluetoothTutorialViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<BluetoothTutorialController> create(
      Provider<Context> contextProvider,
      Provider<BluetoothConnectionWatcher> bluetoothConnectionWatcherProvider,
      Provider<BluetoothTutorialViewModel> bluetoothTutorialViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new BluetoothTutorialController_MembersInjector(contextProvider, bluetoothConnectionWatcherProvider, bluetoothTutorialViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(BluetoothTutorialController instance) {
    // Every call asks each provider again, so a second injectMembers on the same instance
    // overwrites all four fields with whatever the providers return then.
    BaseBTController_MembersInjector.injectContext(instance, contextProvider.get());
    BaseBTController_MembersInjector.injectBluetoothConnectionWatcher(instance, bluetoothConnectionWatcherProvider.get());
    injectBluetoothTutorialViewModel(instance, bluetoothTutorialViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  /**
   * Writes straight to the controller's field, so that field cannot be private and must be visible
   * to this package; no null check is made.
   */
  public static void injectBluetoothTutorialViewModel(BluetoothTutorialController instance,
      BluetoothTutorialViewModel bluetoothTutorialViewModel) {
    instance.bluetoothTutorialViewModel = bluetoothTutorialViewModel;
  }

  /**
   * Plain assignment, so a null argument is stored as is.
   */
  public static void injectTinyDB(BluetoothTutorialController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
