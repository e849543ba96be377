/*
 * Sets the process view model and the Context of a VoiceRecordingController. injectMembers fetches
 * the view model first and the context second, and passes each one to its static setter, which
 * assigns the field with no checks. create builds the same injector as the constructor, so callers
 * can also use the static setters directly with ready objects.
 */
package com.dortevo.aria.ui.voicerecording;

import android.content.Context;

import com.dortevo.aria.viewmodel.voicerecording.VoiceRecordingProcessViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of VoiceRecordingController (voiceRecordingProcessViewModel, context).
 * Each call asks the providers again and overwrites what the fields hold.
 */
public final class VoiceRecordingController_MembersInjector implements MembersInjector<VoiceRecordingController> {
  private final Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider;

  private final Provider<Context> contextProvider;

  /**
   * Both providers are stored as given and not called yet, so a null provider shows up only as a
   * NullPointerException in injectMembers.
   */
  public VoiceRecordingController_MembersInjector(Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider,
      Provider<Context> contextProvider) {
    this.voiceRecordingProcessViewModelProvider = voiceRecordingProcessViewModelProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<VoiceRecordingController> create(Provider<VoiceRecordingProcessViewModel> voiceRecordingProcessViewModelProvider,
      Provider<Context> contextProvider) {
    return new VoiceRecordingController_MembersInjector(voiceRecordingProcessViewModelProvider, contextProvider);
  }

  @Override
  public void injectMembers(VoiceRecordingController instance) {
    injectVoiceRecordingProcessViewModel(instance, voiceRecordingProcessViewModelProvider.get());
    // This runs after the view model has been written; if the context provider throws, the new
    // view model stays in place and the context keeps its previous value.
    injectContext(instance, contextProvider.get());
  }

  public static void injectVoiceRecordingProcessViewModel(VoiceRecordingController instance, VoiceRecordingProcessViewModel voiceRecordingProcessViewModel) {
    instance.voiceRecordingProcessViewModel = voiceRecordingProcessViewModel;
  }

  public static void injectContext(VoiceRecordingController instance, Context context) {
    instance.context = context;
  }
}
