/*
 * Builds MarketingSurveyAdapter objects for Dagger: the factory holds a Provider for the
 * observable answer list, and each get() call asks that provider for a list and passes it to the
 * adapter's constructor through newInstance.
 */
package com.dortevo.aria.ui.main.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.aria.model.Answer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingSurveyAdapter_Factory implements Factory<MarketingSurveyAdapter> {
  private final Provider<ObservableArrayList<Answer>> listProvider;

  public MarketingSurveyAdapter_Factory(Provider<ObservableArrayList<Answer>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public MarketingSurveyAdapter get() {
    // Calls listProvider.get() on every request, so each adapter receives whatever list the
    // provider hands out at that moment.
    return newInstance(listProvider.get());
  }

  public static MarketingSurveyAdapter_Factory create(
      Provider<ObservableArrayList<Answer>> listProvider) {
    return new MarketingSurveyAdapter_Factory(listProvider);
  }

  public static MarketingSurveyAdapter newInstance(ObservableArrayList<Answer> list) {
    return new MarketingSurveyAdapter(list);
  }
}
