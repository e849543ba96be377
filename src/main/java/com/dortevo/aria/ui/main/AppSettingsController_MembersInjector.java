/*
 * Fills an AppSettingsController's three dependency fields from providers held since construction.
 * The constructor and create only store the providers. injectMembers asks each provider for a
 * value and passes it to a static setter, so the values are fetched afresh on every call. The
 * static setters can also be called on their own to set a single field.
 */
package com.dortevo.aria.ui.main;

import android.content.Context;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.main.AppSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettingsController_MembersInjector implements MembersInjector<AppSettingsController> {
  private final Provider<AppSettingsViewModel> appSettingsViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  private final Provider<Context> contextProvider;

  public AppSettingsController_MembersInjector(
      Provider<AppSettingsViewModel> appSettingsViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider) {
    this.appSettingsViewModelProvider = appSettingsViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AppSettingsController> create(
      Provider<AppSettingsViewModel> appSettingsViewModelProvider, Provider<TinyDB> tinyDBProvider,
      Provider<Context> contextProvider) {
    return new AppSettingsController_MembersInjector(appSettingsViewModelProvider, tinyDBProvider, contextProvider);
  }

  /**
   * Calls get() once per provider on each invocation, in the order view model, TinyDB, Context,
   * and a second invocation overwrites all three fields. A null instance fails with
   * NullPointerException at the first assignment, before the later providers are asked.
   */
  @Override
  public void injectMembers(AppSettingsController instance) {
    injectAppSettingsViewModel(instance, appSettingsViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectAppSettingsViewModel(AppSettingsController instance,
      AppSettingsViewModel appSettingsViewModel) {
    instance.appSettingsViewModel = appSettingsViewModel;
  }

  public static void injectTinyDB(AppSettingsController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }

  public static void injectContext(AppSettingsController instance, Context context) {
    instance.context = context;
  }
}
