/*
 * Fills the three dependencies of an existing ManualBlowController: a FirestoreFactory, a
 * ManualBlowViewModel and a TinyDB. create stores the three providers. injectMembers asks each
 * provider for a value in that fixed order and hands it to the matching static setter. The setters
 * write the fields directly, so those fields must remain non-private and in this package.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.blowing.ManualBlowViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManualBlowController_MembersInjector implements MembersInjector<ManualBlowController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<ManualBlowViewModel> manualBlowViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ManualBlowController_MembersInjector(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<ManualBlowViewModel> manualBlowViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.manualBlowViewModelProvider = manualBlowViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<ManualBlowController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<ManualBlowViewModel> manualBlowViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new ManualBlowController_MembersInjector(firestoreFactoryProvider, manualBlowViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(ManualBlowController instance) {
    // If a provider throws, the fields later in this sequence stay unset and the controller is
    // left partly injected.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectManualBlowViewModel(instance, manualBlowViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectFirestoreFactory(ManualBlowController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectManualBlowViewModel(ManualBlowController instance,
      ManualBlowViewModel manualBlowViewModel) {
    instance.manualBlowViewModel = manualBlowViewModel;
  }

  /**
   * Overwrites any TinyDB already set on the controller.
   */
  public static void injectTinyDB(ManualBlowController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
