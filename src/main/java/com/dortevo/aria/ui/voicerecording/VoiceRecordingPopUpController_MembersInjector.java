/*
 * Fills a VoiceRecordingPopUpController's Context, FirestoreFactory, TinyDB and pop-up view model
 * from four providers kept in final fields. injectMembers fetches one object from each provider in
 * that order and passes each one to a static setter, which assigns the field directly. That
 * assignment works only because the fields are visible from this package. Callers can also use the
 * setters alone with objects they already hold.
 */
package com.dortevo.aria.ui.voicerecording;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.model.FirestoreFactory;
import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingPopUpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of VoiceRecordingPopUpController (context, firestoreFactory, tinyDB,
 * voiceRecordingPopUpViewModel). Each call asks the providers again and overwrites what the fields
 * hold.
 */
public final class VoiceRecordingPopUpController_MembersInjector implements MembersInjector<VoiceRecordingPopUpController> {
  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider;

  /**
   * The providers are stored without being called or checked, so a null provider fails only later,
   * with NullPointerException in injectMembers.
   */
  public VoiceRecordingPopUpController_MembersInjector(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider) {
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.voiceRecordingPopUpViewModelProvider = voiceRecordingPopUpViewModelProvider;
  }

  /**
   * A static factory that gives the same result as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<VoiceRecordingPopUpController> create(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<VoiceRecordingPopUpViewModel> voiceRecordingPopUpViewModelProvider) {
    return new VoiceRecordingPopUpController_MembersInjector(contextProvider, firestoreFactoryProvider, tinyDBProvider, voiceRecordingPopUpViewModelProvider);
  }

  @Override
  public void injectMembers(VoiceRecordingPopUpController instance) {
    // The view model is fetched last, so if any earlier provider throws, it is never fetched and
    // the fields written before the failure are not rolled back.
    injectContext(instance, contextProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectVoiceRecordingPopUpViewModel(instance, voiceRecordingPopUpViewModelProvider.get());
  }

  public static void injectContext(VoiceRecordingPopUpController instance, Context context) {
    instance.context = context;
  }

  public static void injectFirestoreFactory(VoiceRecordingPopUpController instance, FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(VoiceRecordingPopUpController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * A plain field write with no checks: a null view model clears the field, and a null instance
   * throws NullPointerException.
   */
  public static void injectVoiceRecordingPopUpViewModel(VoiceRecordingPopUpController instance, VoiceRecordingPopUpViewModel voiceRecordingPopUpViewModel) {
    instance.voiceRecordingPopUpViewModel = voiceRecordingPopUpViewModel;
  }
}
