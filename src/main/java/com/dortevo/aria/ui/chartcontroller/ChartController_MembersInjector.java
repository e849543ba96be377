/*
 * Fills the TinyDB, Firestore factory, forecast view model and CompEx view model fields of a
 * ChartController that already exists. injectMembers() takes one value from each provider, in that
 * order, and passes it to a static setter that assigns the field directly, so those fields must be
 * reachable from this package. The static setters can also be called one at a time by other code
 * that builds a ChartController.
 */
package com.dortevo.aria.ui.chartcontroller;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.compex.CompExViewModel;
import com.dortevo.aria.viewmodel.forecast.ForecastViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartController_MembersInjector implements MembersInjector<ChartController> {
  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<ForecastViewModel> forecastViewModelProvider;

  private final Provider<CompExViewModel> compExViewModelProvider;

  public ChartController_MembersInjector(
      Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<ForecastViewModel> forecastViewModelProvider,
      Provider<CompExViewModel> compExViewModelProvider) {
    this.tinyDBProvider = tinyDBProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.forecastViewModelProvider = forecastViewModelProvider;
    this.compExViewModelProvider = compExViewModelProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers see only injectMembers().
   */
  public static MembersInjector<ChartController> create(
      Provider<TinyDB> tinyDBProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<ForecastViewModel> forecastViewModelProvider,
      Provider<CompExViewModel> compExViewModelProvider) {
    return new ChartController_MembersInjector(tinyDBProvider, firestoreFactoryProvider, forecastViewModelProvider, compExViewModelProvider);
  }

  @Override
  public void injectMembers(ChartController instance) {
    // The providers are queried on every injectMembers() call, so two controllers share view
    // models only if the providers return the same object.
    injectTinyDB(instance, tinyDBProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectForecastViewModel(instance, forecastViewModelProvider.get());
    injectCompExViewModel(instance, compExViewModelProvider.get());
  }

  public static void injectTinyDB(ChartController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectFirestoreFactory(ChartController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectForecastViewModel(ChartController instance,
      ForecastViewModel forecastViewModel) {
    // There is no null check: whatever the provider returned, including null, is stored.
    instance.forecastViewModel = forecastViewModel;
  }

  public static void injectCompExViewModel(ChartController instance,
      CompExViewModel compExViewModel) {
    instance.compExViewModel = compExViewModel;
  }
}
