/*
 * Builds CongratsAdapter objects by asking the provider for a reward list on each get call and
 * passing it to the adapter's constructor. The static create and newInstance methods build a
 * factory or an adapter without needing an existing factory.
 */
package com.dortevo.aria.ui.gains.adapter;

import androidx.databinding.ObservableArrayList;

import com.dortevo.aria.model.Reward;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CongratsAdapter_Factory implements Factory<CongratsAdapter> {
  private final Provider<ObservableArrayList<Reward>> listProvider;

  public CongratsAdapter_Factory(Provider<ObservableArrayList<Reward>> listProvider) {
    this.listProvider = listProvider;
  }

  @Override
  public CongratsAdapter get() {
    // No fields are set after construction, so the list given to the constructor is the adapter's
    // only dependency.
    return newInstance(listProvider.get());
  }

  public static CongratsAdapter_Factory create(Provider<ObservableArrayList<Reward>> listProvider) {
    return new CongratsAdapter_Factory(listProvider);
  }

  public static CongratsAdapter newInstance(ObservableArrayList<Reward> list) {
    return new CongratsAdapter(list);
  }
}
