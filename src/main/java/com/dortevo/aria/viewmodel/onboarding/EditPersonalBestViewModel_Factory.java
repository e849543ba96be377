/*
 * Builds EditPersonalBestViewModel instances for Dagger from just two providers, the Android
 * context and the Conductor router. It resolves both on each get() and passes them to the view
 * model constructor through newInstance.
 */
package com.dortevo.aria.viewmodel.onboarding;

import android.content.Context;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPersonalBestViewModel_Factory implements Factory<EditPersonalBestViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Router> routerProvider;

  public EditPersonalBestViewModel_Factory(Provider<Context> contextProvider,
      Provider<Router> routerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EditPersonalBestViewModel get() {
    // The context is resolved before the router, and each call returns a new view model.
    return newInstance(contextProvider.get(), routerProvider.get());
  }

  public static EditPersonalBestViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Router> routerProvider) {
    return new EditPersonalBestViewModel_Factory(contextProvider, routerProvider);
  }

  /**
   * Static path for callers that already hold a context and a router.
   */
  public static EditPersonalBestViewModel newInstance(Context context, Router router) {
    return new EditPersonalBestViewModel(context, router);
  }
}
