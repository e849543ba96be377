/*
 * Supplies a StartVoiceResearchDialogController with its Context. injectMembers takes an object
 * from the provider given at construction and passes it to injectContext, which writes the
 * controller's field directly.
 */
package com.dortevo.aria.ui.voicerecording;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the @Inject fields of StartVoiceResearchDialogController (context). Each call asks the
 * providers again and overwrites what the fields hold.
 */
public final class StartVoiceResearchDialogController_MembersInjector implements MembersInjector<StartVoiceResearchDialogController> {
  private final Provider<Context> contextProvider;

  public StartVoiceResearchDialogController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * A static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<StartVoiceResearchDialogController> create(Provider<Context> contextProvider) {
    return new StartVoiceResearchDialogController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(StartVoiceResearchDialogController instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Can be called without an injector when a Context is already at hand; a null argument simply
   * clears the field.
   */
  public static void injectContext(StartVoiceResearchDialogController instance, Context context) {
    instance.context = context;
  }
}
