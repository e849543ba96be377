/*
 * Fills the four injectable fields of a ChooseClinicController (tinyDB, chooseClinicViewModel,
 * firestoreFactory, context) with values taken from Dagger providers. The constructor, or create,
 * stores one Provider per field. injectMembers then calls get() on each provider once and passes
 * the result to the matching static inject method, which writes it straight into the controller's
 * field. The static inject methods can also be called on their own to set one field without going
 * through a provider.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.onboarding.ChooseClinicViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseClinicController_MembersInjector implements MembersInjector<ChooseClinicController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<ChooseClinicViewModel> chooseClinicViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<Context> contextProvider;

  public ChooseClinicController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<ChooseClinicViewModel> chooseClinicViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Context> contextProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.chooseClinicViewModelProvider = chooseClinicViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ChooseClinicController> create(Provider<TinyDB> tinyDBProvider,
      Provider<ChooseClinicViewModel> chooseClinicViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<Context> contextProvider) {
    return new ChooseClinicController_MembersInjector(tinyDBProvider, chooseClinicViewModelProvider, firestoreFactoryProvider, contextProvider);
  }

  @Override
  public void injectMembers(ChooseClinicController instance) {
    // Fields are filled in a fixed order: tinyDB, view model, factory, then context. If a provider
    // throws, the fields after it stay unset. Each call asks the providers again, so whether two
    // controllers share an object depends on how each Provider is bound.
    injectTinyDB(instance, tinyDBProvider.get());
    injectChooseClinicViewModel(instance, chooseClinicViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * This is a plain field write, so the target field must be visible from this package. A null
   * argument is stored without any check.
   */
  public static void injectTinyDB(ChooseClinicController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectChooseClinicViewModel(ChooseClinicController instance,
      ChooseClinicViewModel chooseClinicViewModel) {
    instance.chooseClinicViewModel = chooseClinicViewModel;
  }

  public static void injectFirestoreFactory(ChooseClinicController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectContext(ChooseClinicController instance, Context context) {
    instance.context = context;
  }
}
