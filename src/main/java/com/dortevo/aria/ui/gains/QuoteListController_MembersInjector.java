/*
 * Completes an already constructed QuoteListController by setting its QuoteListViewModel and
 * FirestoreFactory fields. The values come from providers held since construction or create.
 * injectMembers calls the two static setters in a fixed order. Code that already holds either
 * value can call that setter alone.
 */
package com.dortevo.aria.ui.gains;

import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.gains.QuoteListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteListController_MembersInjector implements MembersInjector<QuoteListController> {
  private final Provider<QuoteListViewModel> quoteListViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  /**
   * Only keeps the two providers; nothing is resolved until injectMembers runs.
   */
  public QuoteListController_MembersInjector(Provider<QuoteListViewModel> quoteListViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.quoteListViewModelProvider = quoteListViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<QuoteListController> create(
      Provider<QuoteListViewModel> quoteListViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new QuoteListController_MembersInjector(quoteListViewModelProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(QuoteListController instance) {
    // The view model comes first, then FirestoreFactory. Each provider is asked once per call, so
    // a controller gets the values current at injection time.
    injectQuoteListViewModel(instance, quoteListViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectQuoteListViewModel(QuoteListController instance,
      QuoteListViewModel quoteListViewModel) {
    // Overwrites the field without checking it; a null from the provider is stored unchanged.
    instance.quoteListViewModel = quoteListViewModel;
  }

  public static void injectFirestoreFactory(QuoteListController instance,
      FirestoreFactory firestoreFactory) {
    // Direct field access requires firestoreFactory to be visible from this package.
    instance.firestoreFactory = firestoreFactory;
  }
}
