/*
 * Dagger factory for SettingPropertiesForUsers, which needs a FirebaseAnalytics instance, a
 * FirestoreFactory and a TinyDB. The constructor only stores the three providers. get() pulls one
 * value from each in that fixed order and hands them to newInstance, so the argument order there
 * must match the SettingPropertiesForUsers constructor.
 */
package com.dortevo.aria.util;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPropertiesForUsers_Factory implements Factory<SettingPropertiesForUsers> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public SettingPropertiesForUsers_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public SettingPropertiesForUsers get() {
    // The providers are read on every get(), so whether the three dependencies are shared or fresh
    // depends on their bindings, not on this factory.
    return newInstance(firebaseAnalyticsProvider.get(), firestoreFactoryProvider.get(), tinyDBProvider.get());
  }

  public static SettingPropertiesForUsers_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    return new SettingPropertiesForUsers_Factory(firebaseAnalyticsProvider, firestoreFactoryProvider, tinyDBProvider);
  }

  /**
   * Builds directly from dependencies the caller already holds, bypassing the providers.
   */
  public static SettingPropertiesForUsers newInstance(FirebaseAnalytics firebaseAnalytics,
      FirestoreFactory firestoreFactory, TinyDB tinyDB) {
    return new SettingPropertiesForUsers(firebaseAnalytics, firestoreFactory, tinyDB);
  }
}
