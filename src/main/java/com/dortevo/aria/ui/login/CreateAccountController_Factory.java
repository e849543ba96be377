/*
 * Builds CreateAccountController objects for Dagger. get() runs the no-argument constructor
 * through newInstance, then sets the Context field through the members injector's static setter,
 * so the constructor runs before any Context is assigned.
 */
package com.dortevo.aria.ui.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateAccountController_Factory implements Factory<CreateAccountController> {
  private final Provider<Context> contextProvider;

  public CreateAccountController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateAccountController get() {
    // newInstance does no injection, so a caller that uses it alone must set the context itself.
    CreateAccountController instance = newInstance();
    CreateAccountController_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static CreateAccountController_Factory create(Provider<Context> contextProvider) {
    return new CreateAccountController_Factory(contextProvider);
  }

  public static CreateAccountController newInstance() {
    return new CreateAccountController();
  }
}
