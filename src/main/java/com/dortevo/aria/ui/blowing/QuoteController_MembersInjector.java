/*
 * Sets the QuoteViewModel and FirestoreFactory fields of a QuoteController after construction.
 * create stores both providers. injectMembers asks each provider for a value, the view model
 * first, and passes it to a static setter that assigns the field directly.
 */
package com.dortevo.aria.ui.blowing;

import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.blowing.QuoteViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteController_MembersInjector implements MembersInjector<QuoteController> {
  private final Provider<QuoteViewModel> quoteViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public QuoteController_MembersInjector(Provider<QuoteViewModel> quoteViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.quoteViewModelProvider = quoteViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<QuoteController> create(
      Provider<QuoteViewModel> quoteViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new QuoteController_MembersInjector(quoteViewModelProvider, firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(QuoteController instance) {
    // A provider that throws here leaves the FirestoreFactory field unset, because that field is
    // injected second.
    injectQuoteViewModel(instance, quoteViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectQuoteViewModel(QuoteController instance, QuoteViewModel quoteViewModel) {
    instance.quoteViewModel = quoteViewModel;
  }

  /**
   * Writes the field with no checks, so a null argument leaves the controller with a null factory.
   */
  public static void injectFirestoreFactory(QuoteController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
