/*
 * Hands Dagger the module's MicrophoneSignalProcessInterface: get() goes through the static
 * provider method, which calls the module and rejects a null result. No other dependency is taken,
 * so only the module is stored.
 */
package com.dortevo.aria.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory implements Factory<MicrophoneSignalProcessInterface> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MicrophoneSignalProcessInterface get() {
    return provideMicrophoneSignalProcessInterface(module);
  }

  public static ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideMicrophoneSignalProcessInterfaceFactory(module);
  }

  /**
   * This is the single place the module is consulted, so both get() and direct callers pass
   * through this null check.
   */
  public static MicrophoneSignalProcessInterface provideMicrophoneSignalProcessInterface(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMicrophoneSignalProcessInterface());
  }
}
