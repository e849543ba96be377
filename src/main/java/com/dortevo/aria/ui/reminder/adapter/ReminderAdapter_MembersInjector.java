/*
 * Sets the reminderViewModel field of a ReminderAdapter from a Dagger Provider. injectMembers
 * fetches one value per call, and the static injectReminderViewModel assigns it directly.
 * ReminderAdapter_Factory reuses that static method.
 */
package com.dortevo.aria.ui.reminder.adapter;

import com.dortevo.aria.viewmodel.reminder.ReminderViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderAdapter_MembersInjector implements MembersInjector<ReminderAdapter> {
  private final Provider<ReminderViewModel> reminderViewModelProvider;

  public ReminderAdapter_MembersInjector(Provider<ReminderViewModel> reminderViewModelProvider) {
    this.reminderViewModelProvider = reminderViewModelProvider;
  }

  public static MembersInjector<ReminderAdapter> create(
      Provider<ReminderViewModel> reminderViewModelProvider) {
    return new ReminderAdapter_MembersInjector(reminderViewModelProvider);
  }

  @Override
  public void injectMembers(ReminderAdapter instance) {
    // Only the view model is injected here. The adapter's list comes through its constructor
    // instead.
    injectReminderViewModel(instance, reminderViewModelProvider.get());
  }

  public static void injectReminderViewModel(ReminderAdapter instance,
      ReminderViewModel reminderViewModel) {
    instance.reminderViewModel = reminderViewModel;
  }
}
