/*
 * Writes a GainsViewModel and a FirestoreFactory into an existing GainsController, taking both
 * from providers captured at construction. injectMembers runs both static setters in turn.
 * GainsController_Factory calls the same setters right after it constructs a controller.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.gains.GainsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GainsController_MembersInjector implements MembersInjector<GainsController> {
  private final Provider<GainsViewModel> gainsViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Stores the providers without calling them; no dependency is resolved until injection.
   */
  public GainsController_MembersInjector(Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.gainsViewModelProvider = gainsViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<GainsController> create(
      Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new GainsController_MembersInjector(gainsViewModelProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(GainsController instance) {
    // The view model is set first. If the FirestoreFactory provider then throws, the controller is
    // left with only its view model assigned.
    injectGainsViewModel(instance, gainsViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectGainsViewModel(GainsController instance, GainsViewModel gainsViewModel) {
    instance.gainsViewModel = gainsViewModel;
  }

  public static void injectFirestoreFactory(GainsController instance,
      FirestoreFactory firestoreFactory) {
    // A direct assignment, so firestoreFactory must not be private; calling it again replaces the
    // earlier value.
    instance.firestoreFactory = firestoreFactory;
  }
}
