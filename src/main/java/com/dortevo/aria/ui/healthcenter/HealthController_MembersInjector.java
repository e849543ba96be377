/*
 * Injects a HealthViewModel, a TinyDB and a FirestoreFactory into an existing HealthController by
 * writing its fields directly. The constructor and create only store the three providers. Nothing
 * is fetched until injectMembers runs, and it then calls get on each provider once for every
 * controller passed in.
 */
package com.dortevo.aria.ui.healthcenter;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.healthcenter.HealthViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthController_MembersInjector implements MembersInjector<HealthController> {
  private final Provider<HealthViewModel> healthViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public HealthController_MembersInjector(Provider<HealthViewModel> healthViewModelProvider,
      Provider<TinyDB> tinyDBProvider, Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.healthViewModelProvider = healthViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<HealthController> create(
      Provider<HealthViewModel> healthViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new HealthController_MembersInjector(healthViewModelProvider, tinyDBProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(HealthController instance) {
    // The assignments run in sequence with no rollback. For example, if the TinyDB provider
    // throws, healthViewModel is already set while tinyDB and firestoreFactory are not.
    injectHealthViewModel(instance, healthViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectHealthViewModel(HealthController instance,
      HealthViewModel healthViewModel) {
    instance.healthViewModel = healthViewModel;
  }

  /**
   * A single direct write, so calling it again on the same controller swaps in the new TinyDB and
   * drops the controller's reference to the old one.
   */
  public static void injectTinyDB(HealthController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(HealthController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
