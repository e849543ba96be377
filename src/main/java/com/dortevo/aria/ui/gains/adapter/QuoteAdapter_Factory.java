/*
 * Creates QuoteAdapter objects in two steps. The constructor receives the quote list from one
 * provider, then QuoteAdapter_MembersInjector sets the quoteListViewModel field from a second
 * provider before the instance is returned. Calling newInstance alone skips that second step and
 * leaves the field unassigned.
 */
package com.dortevo.aria.ui.gains.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.aria.model.Quote;
import com.dortevo.aria.viewmodel.gains.QuoteListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuoteAdapter_Factory implements Factory<QuoteAdapter> {
  private final Provider<ObservableArrayList<Quote>> listProvider;

  private final Provider<QuoteListViewModel> quoteListViewModelProvider;

  public QuoteAdapter_Factory(Provider<ObservableArrayList<Quote>> listProvider,
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    this.listProvider = listProvider;
    this.quoteListViewModelProvider = quoteListViewModelProvider;
  }

  @Override
  public QuoteAdapter get() {
    // The view model is assigned only after the constructor returns, so the adapter's constructor
    // runs before this factory has set quoteListViewModel and must not read it.
    QuoteAdapter instance = newInstance(listProvider.get());
    QuoteAdapter_MembersInjector.injectQuoteListViewModel(instance, quoteListViewModelProvider.get());
    return instance;
  }

  public static QuoteAdapter_Factory create(Provider<ObservableArrayList<Quote>> listProvider,
      Provider<QuoteListViewModel> quoteListViewModelProvider) {
    return new QuoteAdapter_Factory(listProvider, quoteListViewModelProvider);
  }

  public static QuoteAdapter newInstance(ObservableArrayList<Quote> list) {
    return new QuoteAdapter(list);
  }
}
