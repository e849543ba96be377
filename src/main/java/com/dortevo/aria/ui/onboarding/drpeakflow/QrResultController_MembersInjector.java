/*
 * Fills a QrResultController's tinyDB, qrViewModel and firestoreFactory fields from three Dagger
 * providers held as final fields. injectMembers calls get() on each provider in turn and routes
 * each value to a static inject method that assigns the field directly. Those static methods are
 * public, so other Dagger code can reuse them to set fields without building this injector.
 */
package com.dortevo.aria.ui.onboarding.drpeakflow;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.onboarding.QrResultViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrResultController_MembersInjector implements MembersInjector<QrResultController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<QrResultViewModel> qrViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public QrResultController_MembersInjector(Provider<TinyDB> tinyDBProvider,
      Provider<QrResultViewModel> qrViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.qrViewModelProvider = qrViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<QrResultController> create(Provider<TinyDB> tinyDBProvider,
      Provider<QrResultViewModel> qrViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new QrResultController_MembersInjector(tinyDBProvider, qrViewModelProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(QrResultController instance) {
    injectTinyDB(instance, tinyDBProvider.get());
    // The view model comes from its own provider on each injection. Whether two controllers end up
    // with the same QrResultViewModel depends on that provider's binding, not on this class.
    injectQrViewModel(instance, qrViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectTinyDB(QrResultController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * Writes the qrViewModel field as given, including null.
   */
  public static void injectQrViewModel(QrResultController instance,
      QrResultViewModel qrViewModel) {
    instance.qrViewModel = qrViewModel;
  }

  public static void injectFirestoreFactory(QrResultController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
