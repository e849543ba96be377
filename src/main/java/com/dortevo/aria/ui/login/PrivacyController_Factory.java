/*
 * Creates PrivacyController objects, which need no dependencies. create() hands out one shared
 * factory from a nested holder, which is first set up when create() first touches it, while every
 * get() builds a new controller.
 */
package com.dortevo.aria.ui.login;

import dagger.internal.Factory;

public final class PrivacyController_Factory implements Factory<PrivacyController> {
  @Override
  public PrivacyController get() {
    return newInstance();
  }

  public static PrivacyController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivacyController newInstance() {
    return new PrivacyController();
  }

  private static final class InstanceHolder {
    private static final PrivacyController_Factory INSTANCE = new PrivacyController_Factory();
  }
}
