/*
 * Fills a ReminderController's reminderViewModel and tinyDB fields from two Dagger providers. The
 * static inject methods do the direct assignments, and ReminderController_Factory also calls them
 * right after it constructs a controller, so both paths set the fields the same way.
 */
package com.dortevo.aria.ui.reminder;

import com.dortevo.aria.core.TinyDB;
import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderController_MembersInjector implements MembersInjector<ReminderController> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  private final Provider<TinyDB> tinyDBProvider;

  public ReminderController_MembersInjector(Provider<ReminderViewModel> reminderViewModelProvider,
      Provider<TinyDB> tinyDBProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
    this.tinyDBProvider = tinyDBProvider;
  }

  public static MembersInjector<ReminderController> create(
      Provider<ReminderViewModel> reminderViewModelProvider, Provider<TinyDB> tinyDBProvider) {
    return new ReminderController_MembersInjector(reminderViewModelProvider, tinyDBProvider);
  }

  @Override
  public void injectMembers(ReminderController instance) {
    // The view model is set first, then tinyDB, and a fresh get() is made on each provider for
    // every call.
    injectReminderViewModel(instance, reminderViewModelProvider.get());
    injectTinyDB(instance, tinyDBProvider.get());
  }

  public static void injectReminderViewModel(ReminderController instance,
      ReminderViewModel reminderViewModel) {
    instance.reminderViewModel = reminderViewModel;
  }

  public static void injectTinyDB(ReminderController instance, TinyDB tinyDB) {
    instance.tinyDB = tinyDB;
  }
}
