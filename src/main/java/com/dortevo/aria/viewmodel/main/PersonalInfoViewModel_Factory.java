/*
 * Makes PersonalInfoViewModel instances from a Conductor router provider and an Android context
 * provider. get() resolves both, router first, and newInstance passes them to the constructor, so
 * each call returns a new view model.
 */
package com.dortevo.aria.viewmodel.main;

import android.content.Context;

import com.bluelinelabs.conductor.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<Router> routerProvider;

  private final Provider<Context> contextProvider;

  public PersonalInfoViewModel_Factory(Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    this.routerProvider = routerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // A provider that is null or throws makes this call fail before any view model is constructed.
    return newInstance(routerProvider.get(), contextProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(Provider<Router> routerProvider,
      Provider<Context> contextProvider) {
    return new PersonalInfoViewModel_Factory(routerProvider, contextProvider);
  }

  public static PersonalInfoViewModel newInstance(Router router, Context context) {
    return new PersonalInfoViewModel(router, context);
  }
}
