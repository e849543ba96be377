/*
 * Builds ReminderController instances for Dagger. get() creates the controller with its
 * no-argument constructor and then fills reminderViewModel and tinyDB through
 * ReminderController_MembersInjector's static methods, using the two providers stored at
 * construction.
 */
package com.dortevo.aria.ui.reminder;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReminderController_Factory implements Factory<ReminderController> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ReminderController_Factory(Provider<ReminderViewModel> reminderViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  @Override
  public ReminderController get() {
    // Construction and field filling happen together here, so an instance returned from get()
    // already has both fields set. newInstance alone returns a controller whose fields are still
    // unset.
    ReminderController instance = newInstance();
    ReminderController_MembersInjector.injectReminderViewModel(instance, reminderViewModelProvider.get());
    ReminderController_MembersInjector.injectTinyDB(instance, tinyDBProvider.get());
    return instance;
  }

  public static ReminderController_Factory create(
      Provider<ReminderViewModel> reminderViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new ReminderController_Factory(reminderViewModelProvider, tinyDBProvider);
  }

  /**
   * Calls only the no-argument constructor. Dependencies are set afterward as fields, not passed
   * in.
   */
  public static ReminderController newInstance() {
    return new ReminderController();
  }
}
