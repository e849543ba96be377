/*
 * Fills four fields of a VoiceRecordingEndController from providers kept in final fields.
 * injectMembers fetches them in a fixed order: Context, FirestoreFactory, TinyDB, then
 * SpfEncryptDataInterface. Each result goes to a public static setter that writes the matching
 * field without checks. These setters let code that already holds the objects inject them without
 * building an injector.
 */
package com.dortevo.aria.ui.voicerecording;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.di.SpfEncryptDataInterface;
import com.dortevo.aria.model.FirestoreFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of VoiceRecordingEndController (context, firestoreFactory, tinyDB,
 * spfEncryptDataInterface). Each call asks the providers again and overwrites what the fields
 * hold.
 */
public final class VoiceRecordingEndController_MembersInjector implements MembersInjector<VoiceRecordingEndController> {
  private final Provider<Context> contextProvider;

  private final Provider<FirestoreFactory> firestoreFactoryProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider;

  /**
   * Nothing is fetched here; the providers are only kept, and a null one fails with
   * NullPointerException when injectMembers calls get on it.
   */
  public VoiceRecordingEndController_MembersInjector(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.firestoreFactoryProvider = firestoreFactoryProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.spfEncryptDataInterfaceProvider = spfEncryptDataInterfaceProvider;
  }

  /**
   * A static factory that returns the same injector the constructor would build.
   */
  public static MembersInjector<VoiceRecordingEndController> create(Provider<Context> contextProvider,
      Provider<FirestoreFactory> firestoreFactoryProvider,
      Provider<TinyDB> tinyDBProvider,
      Provider<SpfEncryptDataInterface> spfEncryptDataInterfaceProvider) {
    return new VoiceRecordingEndController_MembersInjector(contextProvider, firestoreFactoryProvider, tinyDBProvider, spfEncryptDataInterfaceProvider);
  }

  @Override
  public void injectMembers(VoiceRecordingEndController instance) {
    // The four steps do not depend on each other, but a provider that throws stops the sequence;
    // fields already written stay written and the rest keep their old values.
    injectContext(instance, contextProvider.get());
    injectFirestoreFactory(instance, firestoreFactoryProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectSpfEncryptDataInterface(instance, spfEncryptDataInterfaceProvider.get());
  }

  public static void injectContext(VoiceRecordingEndController instance, Context context) {
    instance.context = context;
  }

  public static void injectFirestoreFactory(VoiceRecordingEndController instance, FirestoreFactory firestoreFactory) {
    instance.firestoreFactory = firestoreFactory;
  }

  public static void injectTinyDB(VoiceRecordingEndController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  /**
   * A null value is stored as it is and leaves the controller's field null.
   */
  public static void injectSpfEncryptDataInterface(VoiceRecordingEndController instance, SpfEncryptDataInterface spfEncryptDataInterface) {
    instance.spfEncryptDataInterface = spfEncryptDataInterface;
  }
}
