/*
 * Assigns a Context to a CreateAccountController that already exists. injectMembers pulls one from
 * the provider held since construction and passes it to the static injectContext, which the
 * matching factory also calls after building a controller.
 */
package com.dortevo.aria.ui.login;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountController_MembersInjector implements MembersInjector<CreateAccountController> {
  private final Provider<Context> contextProvider;

  public CreateAccountController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<CreateAccountController> create(Provider<Context> contextProvider) {
    return new CreateAccountController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(CreateAccountController instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(CreateAccountController instance, Context context) {
    // This writes the field directly, so context must not be private.
    instance.context = context;
  }
}
