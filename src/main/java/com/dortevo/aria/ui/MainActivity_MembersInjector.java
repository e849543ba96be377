/*
 * Fills the FirestoreFactory and TinyDB fields of a MainActivity that already exists.
 * injectMembers draws one value from each stored provider and passes it to a static setter that
 * assigns the field directly.
 */
package com.dortevo.aria.ui;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public MainActivity_MembersInjector(Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new MainActivity_MembersInjector(firestoreFactoryProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectFirestoreFactory(MainActivity instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  /**
   * Writes straight to the field, so MainActivity.tinyDB must be non-private and in this package.
   */
  public static void injectTinyDB(MainActivity instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
