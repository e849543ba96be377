/*
 * Sets QuoteAdapter's quoteListViewModel field from outside the class in one of two ways.
 * injectMembers asks the provider for a view model on each call, while the static
 * injectQuoteListViewModel takes one directly and is what QuoteAdapter_Factory calls.
 */
package com.dortevo.aria.ui.gains.adapter;

import com.dortevo.aria.viewmodel.gains.QuoteListViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuoteAdapter_MembersInjector implements MembersInjector<QuoteAdapter> {
  private final Provider<QuoteListViewModel> quoteListViewModelProvider;

  public QuoteAdapter_MembersInjector(Provider<QuoteListViewModel> quoteListViewModelProvider) {
    this.quoteListViewModelProvider = quoteListViewModelProvider;
  }

  public static MembersInjector<QuoteAdapter> create(
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    return new QuoteAdapter_MembersInjector(quoteListViewModelProvider);
  }

  @Override
  public void injectMembers(QuoteAdapter instance) {
    injectQuoteListViewModel(instance, quoteListViewModelProvider.get());
  }

  public static void injectQuoteListViewModel(QuoteAdapter instance,
      QuoteListViewModel quoteListViewModel) {
    // This writes the field directly, so quoteListViewModel must stay visible within this package.
    // A second call replaces the earlier value.
    instance.quoteListViewModel = quoteListViewModel;
  }
}
