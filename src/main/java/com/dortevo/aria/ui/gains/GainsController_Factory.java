/*
 * Produces a ready GainsController. get constructs it with no arguments, then sets its
 * GainsViewModel and FirestoreFactory through the static setters of
 * GainsController_MembersInjector. This factory and that injector therefore write the same two
 * fields the same way.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.gains.GainsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GainsController_Factory implements Factory<GainsController> {
  private final Provider<GainsViewModel> gainsViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public GainsController_Factory(Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.gainsViewModelProvider = gainsViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  @Override
  public GainsController get() {
    GainsController instance = newInstance();
    // The view model is set before FirestoreFactory, the same order
    // GainsController_MembersInjector.injectMembers uses.
    GainsController_MembersInjector.injectGainsViewModel(instance, gainsViewModelProvider.get());
    // If this provider throws, the controller is dropped with its view model already set and never
    // returned.
    GainsController_MembersInjector.injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    return instance;
  }

  public static GainsController_Factory create(Provider<GainsViewModel> gainsViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new GainsController_Factory(gainsViewModelProvider, firestoreFactoryProvider);
  }

  /**
   * Returns a controller whose two injected fields are still unset; get is the path that fills
   * them.
   */
  public static GainsController newInstance() {
    return new GainsController();
  }
}
