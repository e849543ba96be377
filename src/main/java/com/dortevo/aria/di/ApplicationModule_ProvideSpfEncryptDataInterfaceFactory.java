/*
 * Supplies the module's SpfEncryptDataInterface to Dagger. get() delegates to the static method
 * below, and only the module is held because no other input is needed.
 */
package com.dortevo.aria.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSpfEncryptDataInterfaceFactory implements Factory<SpfEncryptDataInterface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSpfEncryptDataInterfaceFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SpfEncryptDataInterface get() {
    return provideSpfEncryptDataInterface(module);
  }

  public static ApplicationModule_ProvideSpfEncryptDataInterfaceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSpfEncryptDataInterfaceFactory(module);
  }

  /**
   * Fails with an exception if the module returns null, so injection sites never receive null.
   */
  public static SpfEncryptDataInterface provideSpfEncryptDataInterface(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSpfEncryptDataInterface());
  }
}
