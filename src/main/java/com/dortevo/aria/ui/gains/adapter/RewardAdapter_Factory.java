/*
 * Supplies RewardAdapter instances by fetching a reward list and a FirebaseAnalytics object from
 * two providers and passing both to the constructor. Unlike QuoteAdapter_Factory, it sets no
 * fields afterwards, so every dependency arrives through the constructor.
 */
package com.dortevo.aria.ui.gains.adapter;

import androidx.databinding.ObservableArrayList;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.aria.model.Reward;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardAdapter_Factory implements Factory<RewardAdapter> {
  private final Provider<ObservableArrayList<Reward>> listProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RewardAdapter_Factory(Provider<ObservableArrayList<Reward>> listProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.listProvider = listProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public RewardAdapter get() {
    // The providers are read in argument order, the list first and then analytics. Each get call
    // fetches values from both again, and whether those are shared objects is decided by the
    // providers' bindings.
    return newInstance(listProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static RewardAdapter_Factory create(Provider<ObservableArrayList<Reward>> listProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RewardAdapter_Factory(listProvider, firebaseAnalyticsProvider);
  }

  public static RewardAdapter newInstance(ObservableArrayList<Reward> list,
      FirebaseAnalytics firebaseAnalytics) {
    return new RewardAdapter(list, firebaseAnalytics);
  }
}
