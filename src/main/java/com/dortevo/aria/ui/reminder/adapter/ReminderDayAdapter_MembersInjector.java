/*
 * Sets the reminderViewModel field of a ReminderDayAdapter from a Dagger Provider. injectMembers
 * draws a value on each call, and the static injectReminderViewModel does the plain assignment.
 * ReminderDayAdapter_Factory also calls that method.
 */
package com.dortevo.aria.ui.reminder.adapter;

import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderDayAdapter_MembersInjector implements MembersInjector<ReminderDayAdapter> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderDayAdapter_MembersInjector(Provider<ReminderViewModel> reminderViewModelProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  public static MembersInjector<ReminderDayAdapter> create(
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderDayAdapter_MembersInjector(reminderViewModelProvider);
  }

  @Override
  public void injectMembers(ReminderDayAdapter instance) {
    // Each injection calls get() again, so the provider's binding decides whether adapters share
    // one view model.
    injectReminderViewModel(instance, reminderViewModelProvider.get());
  }

  public static void injectReminderViewModel(ReminderDayAdapter instance,
      ReminderViewModel reminderViewModel) {
    instance.reminderViewModel = reminderViewModel;
  }
}
