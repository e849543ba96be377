/*
 * Supplies a ProfileController with its view model, FirestoreFactory and TinyDB from three
 * providers kept since construction. injectMembers fetches the three values in that order on each
 * call and writes them through static setters. Other code may also call those setters one at a
 * time.
 */
package com.dortevo.aria.ui.main;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.main.ProfileViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ProfileController_MembersInjector(Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    this.profileViewModelProvider = profileViewModelProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<ProfileController> create(
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider, Provider<TinyDB> tinyDBProvider) {
    return new ProfileController_MembersInjector(profileViewModelProvider, firestoreFactoryProvider, tinyDBProvider);
  }

  /**
   * Values are fetched and assigned one by one, so an exception from a later provider leaves the
   * earlier fields already set. A repeat call replaces all three fields with newly fetched values.
   */
  @Override
  public void injectMembers(ProfileController instance) {
    injectProfileViewModel(instance, profileViewModelProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectProfileViewModel(ProfileController instance,
      ProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }

  public static void injectFirestoreFactory(ProfileController instance,
      FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  /**
   * Like the other two setters, this writes the field directly and stores a null value unchanged.
   */
  public static void injectTinyDB(ProfileController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
