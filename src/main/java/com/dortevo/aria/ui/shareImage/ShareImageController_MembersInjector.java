/*
 * Sets the firestoreFactory field on a ShareImageController that already exists, following
 * Dagger's MembersInjector contract. A Provider is kept from the constructor or create, and
 * injectMembers pulls a FirestoreFactory from it and hands it to the static setter, which does the
 * assignment.
 */
package com.dortevo.aria.ui.shareImage;

import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareImageController_MembersInjector implements MembersInjector<ShareImageController> {
  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  public ShareImageController_MembersInjector(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    this.firestoreFactoryProvider = firestoreFactoryProvider;
  }

  public static MembersInjector<ShareImageController> create(
      Provider<FirestoreFactory> firestoreFactoryProvider) {
    return new ShareImageController_MembersInjector(firestoreFactoryProvider);
  }

  @Override
  public void injectMembers(ShareImageController instance) {
    // get() runs again on each call, so injecting the same controller twice may store a different
    // instance.
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
  }

  public static void injectFirestoreFactory(ShareImageController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }
}
